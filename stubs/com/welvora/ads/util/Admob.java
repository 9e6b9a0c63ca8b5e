// Stand-in for the ad library's AdMob wrapper: it loads no ads and reports each request as not loaded to its callback.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welvora.ads.callback.AdCallback;
import com.welvora.ads.callback.InterCallback;
import com.welvora.ads.callback.RewardCallback;

import java.util.List;

/**
 * Loads end in onAdFailedToLoad; an interstitial show goes straight to onNextAction, as the app
 * does itself when it skips an ad; a rewarded show ends in onAdFailedToShow. All calls are made
 * at once, on the caller's thread.
 */
public class Admob {
    /** The SDK's "no fill" code. */
    private static final int NO_FILL = 3;
    private static final Admob INSTANCE = new Admob();

    public static Admob getInstance() {
        return INSTANCE;
    }

    private static LoadAdError notLoaded() {
        return new LoadAdError(NO_FILL, "No ad loaded: ads are stand-ins here.", "com.google.android.gms.ads");
    }

    public void setContext(Context context) {
    }

    public void initAdmod(Context context) {
    }

    public void setOpenActivityAfterShowInterAds(boolean open) {
    }

    public void loadInterAdsFloor(Context context, List<String> listId, InterCallback callback) {
        callback.onAdFailedToLoad(notLoaded());
    }

    public void showInterAds(Context context, InterstitialAd interstitialAd, InterCallback callback) {
        callback.onNextAction();
    }

    public void initRewardAds(Activity activity, String id) {
    }

    public void showRewardAds(Activity activity, RewardCallback callback) {
        callback.onAdFailedToShow(NO_FILL);
    }

    public void loadBannerFloor(Activity activity, List<String> listId, AdCallback callback) {
        callback.onAdFailedToLoad(notLoaded());
    }

    /** Returns null: no banner view is made. */
    public AdView loadCollapsibleBannerFloorWithReload(Activity activity, List<String> listId, String gravity, AdCallback callback) {
        callback.onAdFailedToLoad(notLoaded());
        return null;
    }
}
