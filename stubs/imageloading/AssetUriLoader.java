// Stand-in for the image-loading library's asset-uri loader: made from its assets and fetcher factory, which nothing reads back.
package imageloading;

import android.content.res.AssetManager;

public final class AssetUriLoader implements loader.ModelLoader {
    public AssetUriLoader(AssetManager assets, AssetFetcherFactory factory) {
    }
}
