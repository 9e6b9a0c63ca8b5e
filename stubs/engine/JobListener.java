// Stand-in for the image-loading library's engine job listener type (renamed).
package engine;

public interface JobListener {
}
