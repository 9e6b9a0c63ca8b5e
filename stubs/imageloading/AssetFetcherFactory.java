// Stand-in for the image-loading library's asset fetcher factory interface.
package imageloading;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface AssetFetcherFactory {
    k_2 buildFetcher(AssetManager assets, String path);
}
