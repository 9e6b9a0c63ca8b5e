// Stand-in for an image-loading library loader made over a keyed cache; nothing loads through it here.
package imageloading;

public final class CachedLoader implements loader.ModelLoader {
    public CachedLoader(KeyedCache cache) {
    }
}
