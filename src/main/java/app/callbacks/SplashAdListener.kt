/*
 * Only a load failure is handled here; other ad events keep the base AdCallback behaviour.
 */
package app.callbacks

import com.google.android.gms.ads.LoadAdError
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import com.welvora.ads.callback.AdCallback

/** The splash app-open ad's callback: when no ad can be shown the splash goes on. */
class SplashAdListener(private val activity: SplashActivity) : AdCallback() {
    /**
     * A failed load goes straight on, with no retry.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        activity.navigateToLanguageScreen()
    }
}
