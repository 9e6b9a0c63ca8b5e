/*
 * Adapts a plain lambda to the InterCallback type that Admob.loadInterAdsFloor expects;
 * BaseActivity passes caller 0 and BaseFragment 1, and every branch does the same.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

class InterLoadCallback(
    private val caller: Int,
    private val loadCallback: (InterstitialAd?) -> Unit
) : com.welvora.ads.callback.InterCallback() {

    /**
     * Only a successful load reaches the lambda here; failure events stay with the base class.
     */
    override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
        when (caller) {
            0 -> {
                super.onAdLoadSuccess(interstitialAd)
                loadCallback.invoke(interstitialAd)
            }

            1 -> {
                super.onAdLoadSuccess(interstitialAd)
                loadCallback.invoke(interstitialAd)
            }

            else -> {
                super.onAdLoadSuccess(interstitialAd)
                loadCallback.invoke(interstitialAd)
            }
        }
    }
}
