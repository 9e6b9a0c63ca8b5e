/*
 * One process-wide slot, initially null, so callers must check before showing.
 */
package app.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The preloaded "inter_result" interstitial shown before a result screen; each load replaces it.
 */
object AdHolder {
    var interstitialAd: InterstitialAd? = null
}
