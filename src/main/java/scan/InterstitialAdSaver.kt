/*
 * Stores whatever interstitial ad it is called with, null included, in AdHolder's shared
 * interstitialAd field.
 */
package scan

import com.google.android.gms.ads.interstitial.InterstitialAd
import app.interstitial.AdHolder

object InterstitialAdSaver : Function1<InterstitialAd?, Unit> {
    override fun invoke(interstitialAd: InterstitialAd?) {
        AdHolder.interstitialAd = interstitialAd
    }
}
