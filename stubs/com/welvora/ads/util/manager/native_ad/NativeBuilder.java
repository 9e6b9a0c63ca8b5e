// Stand-in for the ad library's native-ad builder: it holds nothing, as no native ad loads.
package com.welvora.ads.util.manager.native_ad;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;

public class NativeBuilder {
    public NativeBuilder(Activity activity, FrameLayout container, int shimmerLayoutId, int nativeLayoutId) {
    }

    public void setListIdAd(List<String> listIdAd) {
    }
}
