/*
 * Sits between Admob.showInterAds and a screen's own InterCallback: BaseActivity.showInterstitial
 * builds it with caller 0 and BaseFragment.showInterstitial with 1. Each of the nine overridden
 * events is handed on with the same argument object it arrived with. The wrapper holds no state
 * beyond its two constructor values.
 */
package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * Wraps a caller's InterCallback. Each event goes to the base class first and then to delegate.
 * Every caller branch is identical, so the value passed never changes which steps run.
 */
class InterCallbackDelegate(
    private val delegate: com.welvora.ads.callback.InterCallback,
    private val caller: Int
) : com.welvora.ads.callback.InterCallback() {
    /**
     * The base call comes first in every override here, so the delegate runs only after the base
     * handling for the same event returns, unless that call throws.
     */
    override fun onAdClicked() {
        when (caller) {
             0 -> {
                super.onAdClicked()
                delegate.onAdClicked()
            }

             1 -> {
                super.onAdClicked()
                delegate.onAdClicked()
            }

            else -> {
                super.onAdClicked()
                delegate.onAdClicked()
            }
        }
    }

    /**
     * Closed-by-user and plain closed are forwarded separately, so the delegate can tell them
     * apart.
     */
    override fun onAdClosedByUser() {
        when (caller) {
             0 -> {
                super.onAdClosedByUser()
                delegate.onAdClosedByUser()
            }

             1 -> {
                super.onAdClosedByUser()
                delegate.onAdClosedByUser()
            }

            else -> {
                super.onAdClosedByUser()
                delegate.onAdClosedByUser()
            }
        }
    }

    override fun onAdClosed() {
        when (caller) {
             0 -> {
                super.onAdClosed()
                delegate.onAdClosed()
            }

             1 -> {
                super.onAdClosed()
                delegate.onAdClosed()
            }

            else -> {
                super.onAdClosed()
                delegate.onAdClosed()
            }
        }
    }

    /**
     * The same LoadAdError instance reaches the delegate, so its code and message match what the
     * base class saw.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (caller) {
             0 -> {
                super.onAdFailedToLoad(loadAdError)
                delegate.onAdFailedToLoad(loadAdError)
            }

             1 -> {
                super.onAdFailedToLoad(loadAdError)
                delegate.onAdFailedToLoad(loadAdError)
            }

            else -> {
                super.onAdFailedToLoad(loadAdError)
                delegate.onAdFailedToLoad(loadAdError)
            }
        }
    }

    override fun onAdFailedToShow(adError: AdError) {
        when (caller) {
             0 -> {
                super.onAdFailedToShow(adError)
                delegate.onAdFailedToShow(adError)
            }

             1 -> {
                super.onAdFailedToShow(adError)
                delegate.onAdFailedToShow(adError)
            }

            else -> {
                super.onAdFailedToShow(adError)
                delegate.onAdFailedToShow(adError)
            }
        }
    }

    override fun onAdImpression() {
        when (caller) {
             0 -> {
                super.onAdImpression()
                delegate.onAdImpression()
            }

             1 -> {
                super.onAdImpression()
                delegate.onAdImpression()
            }

            else -> {
                super.onAdImpression()
                delegate.onAdImpression()
            }
        }
    }

    /**
     * Both places that build this wrapper pass it to showInterAds; a loaded ad reported here is
     * forwarded, not kept.
     */
    override fun onAdLoadSuccess(interstitialAd: InterstitialAd) {
        when (caller) {
             0 -> {
                super.onAdLoadSuccess(interstitialAd)
                delegate.onAdLoadSuccess(interstitialAd)
            }

             1 -> {
                super.onAdLoadSuccess(interstitialAd)
                delegate.onAdLoadSuccess(interstitialAd)
            }

            else -> {
                super.onAdLoadSuccess(interstitialAd)
                delegate.onAdLoadSuccess(interstitialAd)
            }
        }
    }

    /**
     * onInterDismiss is forwarded on its own, apart from onAdClosed, with its own base step.
     */
    override fun onInterDismiss() {
        when (caller) {
             0 -> {
                super.onInterDismiss()
                delegate.onInterDismiss()
            }

             1 -> {
                super.onInterDismiss()
                delegate.onInterDismiss()
            }

            else -> {
                super.onInterDismiss()
                delegate.onInterDismiss()
            }
        }
    }

    /**
     * The failed-check branch in showInterstitial calls the raw callback's onNextAction directly,
     * so this base step runs only when showInterAds was reached.
     */
    override fun onNextAction() {
        when (caller) {
             0 -> {
                super.onNextAction()
                delegate.onNextAction()
            }

             1 -> {
                super.onNextAction()
                delegate.onNextAction()
            }

            else -> {
                super.onNextAction()
                delegate.onNextAction()
            }
        }
    }
}
