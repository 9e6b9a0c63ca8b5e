// Stand-in for an image-loading library holder that a SourceLoader loads through: made from its owner and kind, which nothing reads back.
package imageloading;

public final class LoaderSource {
    public LoaderSource(Object owner, int kind) {
    }
}
