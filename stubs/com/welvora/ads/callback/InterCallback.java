// Stand-in for the ad library's interstitial callback: the events it may receive; the stand-ins load no ads.
package com.welvora.ads.callback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Admob reports onAdFailedToLoad for a load and onNextAction for a show; the others never come. */
public class InterCallback {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdClosedByUser() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoadSuccess(InterstitialAd interstitialAd) {
    }

    public void onInterDismiss() {
    }

    public void onNextAction() {
    }
}
