// Stand-in for the ad library's banner builder: it holds nothing, as no banner ad loads.
package com.welvora.ads.util.manager.banner;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public class BannerBuilder {
    public BannerBuilder(Activity activity, LifecycleOwner lifecycleOwner) {
    }

    /** Would take the ad ids from AdmobApi, whose lists are empty here. */
    public BannerBuilder isIdApi() {
        return this;
    }
}
