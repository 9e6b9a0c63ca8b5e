// Stand-in for the Google Mobile Ads interstitial type: the ad stand-ins load none, so none exists.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAd {
}
