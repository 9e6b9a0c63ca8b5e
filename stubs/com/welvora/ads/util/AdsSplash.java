// Stand-in for the ad library's splash-ad helper: it loads no splash ad and hands the flow on at once.
package com.welvora.ads.util;

import android.app.Activity;

import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;

/**
 * showAdsSplashApi calls the InterCallback's onNextAction once and nothing on the AdCallback, so
 * the splash goes on exactly once. Nothing waits to be shown, so onCheckShowSplashWhenFail does
 * nothing.
 */
public class AdsSplash {
    public static AdsSplash init(boolean showInter, boolean showOpen, String rate) {
        return new AdsSplash();
    }

    public void showAdsSplashApi(Activity activity, AdCallback adCallback, InterCallback interCallback) {
        interCallback.onNextAction();
    }

    public void onCheckShowSplashWhenFail(Activity activity, AdCallback adCallback, InterCallback interCallback) {
    }
}
