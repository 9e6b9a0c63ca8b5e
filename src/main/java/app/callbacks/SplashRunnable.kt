/*
 * Runs a SplashActivity step chosen by callbackId. Ids 0–2 all go to the language screen. Any
 * other id checks for a test ad: if isTestAd returns false, the ad container is captured as a
 * bitmap and passed to imageToText with a RemoteConfigInitializer as its listener; otherwise the
 * splash ad loads at once.
 */
package app.callbacks

import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity

class SplashRunnable(val activity: SplashActivity, val callbackId: Int) : Runnable {
    override fun run() {
        when (callbackId) {
            0 -> {
                activity.navigateToLanguageScreen()
            }

            1 -> {
                activity.navigateToLanguageScreen()
            }

            2 -> {
                activity.navigateToLanguageScreen()
            }

            else -> {
                if (!DetectTestAd.getInstance().isTestAd(activity)) {
                    val bitmap = DetectTestAd.getInstance()
                        .getBitmapFromView(activity.binding.adContainer)
                    DetectTestAd.getInstance().imageToText(
                        bitmap,
                        activity,
                        RemoteConfigInitializer(activity)
                    )
                } else {
                    SplashActivity.loadSplashAd(activity)
                }
            }
        }
    }
}
