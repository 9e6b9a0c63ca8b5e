// Stand-in for the image-loading library's resource listener type (renamed).
package engine;

public interface ResourceListener {
}
