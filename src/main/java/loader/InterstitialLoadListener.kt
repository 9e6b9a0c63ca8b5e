/*
 * A null result overwrites any earlier ad, so the tutorial holds only the latest load; kind is not
 * read.
 */
package loader

import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.TutorialActivity

/**
 * Keeps the loaded "inter_intro" interstitial on the tutorial, which shows it after Next on the
 * last page.
 */
class InterstitialLoadListener(private val activity: TutorialActivity, private val kind: Int) : (InterstitialAd?) -> Unit {
    override fun invoke(ad: InterstitialAd?) {
        activity.interstitialAd = ad
    }
}
