// Stand-in for the image-loading library's model loader type (renamed).
package loader;

public interface ModelLoader {
}
