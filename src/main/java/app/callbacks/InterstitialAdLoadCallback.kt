/*
 * Load callback that stores the delivered interstitial, or null, in AdHolder.interstitialAd; both
 * shared instances write to that same field.
 */
package app.callbacks

import com.google.android.gms.ads.interstitial.InterstitialAd
import app.interstitial.AdHolder

class InterstitialAdLoadCallback(val mode: Int) : Function1<InterstitialAd?, Unit> {
    companion object {
        @JvmField
        val primary = InterstitialAdLoadCallback(0)

        @JvmField
        val secondary = InterstitialAdLoadCallback(1)
    }

    override fun invoke(ad: InterstitialAd?) {
        AdHolder.interstitialAd = ad
    }
}
