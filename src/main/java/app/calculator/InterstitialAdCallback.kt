/*
 * Stores each interstitial ad it receives, or null, in AdHolder's shared slot for later display.
 */
package app.calculator

import app.interstitial.AdHolder
import com.google.android.gms.ads.interstitial.InterstitialAd

object InterstitialAdCallback : Function1<InterstitialAd?, Unit> {
    override fun invoke(it: InterstitialAd?) {
        AdHolder.interstitialAd = it
    }
} // End of singleton class InterstitialAdCallback
