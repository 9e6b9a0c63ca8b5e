// Stand-in for a renamed asset-uri loader of the image-loading library: made from its assets and fetcher factory, which nothing reads back.
package a5;

import android.content.res.AssetManager;

public final class b_2 implements loader.ModelLoader {
    public b_2(AssetManager assets, a_2 factory) {
    }
}
