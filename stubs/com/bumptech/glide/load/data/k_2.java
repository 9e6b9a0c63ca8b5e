// Stand-in for a renamed asset-path fetcher of the image-loading library: made from the assets, path and kind; nothing loads through it here.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public final class k_2 implements e_2 {
    public k_2(AssetManager assets, String path, int kind) {
    }
}
