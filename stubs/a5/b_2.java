// Stand-in for a renamed asset-uri loader of the image-loading library: holds its assets and fetcher factory.
package a5;

import android.content.res.AssetManager;

public final class b_2 implements app.database.y_2 {
    public final AssetManager assets;
    public final a_2 factory;

    public b_2(AssetManager assets, a_2 factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
