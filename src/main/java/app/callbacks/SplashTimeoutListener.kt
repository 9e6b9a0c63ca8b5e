package app.callbacks

import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import com.welvora.ads.callback.InterCallback

/** The interstitial's callback: once the ad is done or skipped, mode 1 leaves the splash. */
class SplashTimeoutListener(private val target: Any, private val mode: Int) : InterCallback() {
    override fun onNextAction() {
        when (mode) {
            1 -> (target as SplashActivity).navigateToLanguageScreen()
        }
    }
}
