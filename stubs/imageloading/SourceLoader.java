// Stand-in for an image-loading library loader: made from the LoaderSource it loads through and its kind, which nothing reads back.
package imageloading;

public final class SourceLoader implements loader.ModelLoader {
    public SourceLoader(LoaderSource source, int kind) {
    }
}
