// Stand-in for the ad library's banner and app-open callback: the stand-ins load no ads and report that here.
package com.welvora.ads.callback;

import com.google.android.gms.ads.LoadAdError;

/** Admob's banner loads call onAdFailedToLoad; AdsSplash calls nothing here (see AdsSplash). */
public class AdCallback {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
