// Stand-in for the image-loading library's task executor type (renamed).
package executor;

public interface TaskExecutor {
}
