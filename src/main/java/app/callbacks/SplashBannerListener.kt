/*
 * Only a failed banner load is overridden. It hands on to SplashActivity.loadSplashAd without
 * retrying the banner.
 */
package app.callbacks

import com.google.android.gms.ads.LoadAdError
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import com.welvora.ads.callback.AdCallback

/** The splash banner's callback: without a banner the splash ad step follows. */
class SplashBannerListener(private val activity: SplashActivity) : AdCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        SplashActivity.loadSplashAd(activity)
    }
}
