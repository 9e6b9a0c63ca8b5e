// Stand-in for the ad library's native-ad manager: no native ad loads, so its container is emptied and hidden.
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

public class NativeManager {
    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder,
                         FrameLayout container, int metaShimmerLayoutId, int metaLayoutId) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }

    public void setReloadAds() {
    }
}
