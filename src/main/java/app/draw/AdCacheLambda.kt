/*
 * Stores each interstitial ad it receives, null included, in AdHolder for later display.
 */
package app.draw

import app.interstitial.AdHolder
import com.google.android.gms.ads.interstitial.InterstitialAd

object AdCacheLambda : (InterstitialAd?) -> Unit {
    override fun invoke(ad: InterstitialAd?) {
        AdHolder.interstitialAd = ad
    }
}
