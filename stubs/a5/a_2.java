// Stand-in for a renamed asset fetcher factory interface of the image-loading library.
package a5;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.k_2;

public interface a_2 {
    k_2 j(AssetManager assets, String path);
}
