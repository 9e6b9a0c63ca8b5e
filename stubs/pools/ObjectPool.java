// Stand-in for the image-loading library's object pool type (renamed).
package pools;

public interface ObjectPool {
}
