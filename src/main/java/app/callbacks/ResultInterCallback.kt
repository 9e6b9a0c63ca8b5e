/*
 * Interstitial callback that leads to ResultActivity from whichever screen showed the inter_result
 * ad. onAdClosedByUser only opens the result screen. onNextAction also starts loading another
 * inter_result interstitial after opening it. Each branch calls the superclass method first. The
 * PdfActivity path builds its own bundle from the path, while the fragment paths pass extra
 * through unchanged.
 */
package app.callbacks

import android.os.Bundle
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import app.draw.DrawFragment
import scan.ScanFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import app.calculator.InterstitialAdCallback
import app.draw.AdCacheLambda
import scan.InterstitialAdSaver
import db.AdsHelper
import app.ads.InterLoadCallback

/**
 * mode 0 expects target as the result path and extra as the PdfActivity. Modes 1 and 2 expect a
 * DrawFragment or ScanFragment, and any other mode a CalculatorFragment, each with extra as a
 * nullable Bundle. A mismatch throws ClassCastException.
 */
class ResultInterCallback(
    val mode: Int,
    val target: Any?,
    val extra: Any?
) : InterCallback() {

    override fun onAdClosedByUser() {
        when (mode) {
            0 -> {
                super.onAdClosedByUser()
                // Tells the result screen which screen it came from and which file it shows.
                val bundle = Bundle().apply {
                    putString("SCREEN", "PdfActivity")
                    putString("PATH", target as String)
                }
                (extra as PdfActivity).openActivity(ResultActivity::class.java, bundle)
            }
            1 -> {
                super.onAdClosedByUser()
                (target as DrawFragment).openActivity(ResultActivity::class.java, extra as Bundle?)
            }
            2 -> {
                super.onAdClosedByUser()
                (target as ScanFragment).openActivity(ResultActivity::class.java, extra as Bundle?)
            }
            else -> {
                super.onAdClosedByUser()
                CalculatorFragment.openActivity(target as CalculatorFragment, extra as Bundle?)
            }
        }
    }

    override fun onNextAction() {
        when (mode) {
            0 -> {
                super.onNextAction()
                val bundle = Bundle().apply {
                    putString("SCREEN", "PdfActivity")
                    putString("PATH", target as String)
                }
                val activity = extra as PdfActivity
                activity.openActivity(ResultActivity::class.java, bundle)
                // The loaded ad goes to InterstitialAdLoadCallback.secondary, which stores it in
                // AdHolder.interstitialAd, the ad PdfResultHandler shows for the next PDF result.
                activity.loadInterstitial(
                    activity,
                    "inter_result",
                    AdmobApi.getInstance().getListIDByName("inter_result"),
                    InterstitialAdLoadCallback.secondary
                )
            }
            1 -> {
                super.onNextAction()
                val fragment = target as DrawFragment
                fragment.openActivity(ResultActivity::class.java, extra as Bundle?)
                // The draw and scan paths hand the loaded ad to their own receivers, AdCacheLambda
                // and InterstitialAdSaver.
                fragment.loadInterstitial(
                    fragment.requireContext(),
                    "inter_result",
                    AdmobApi.getInstance().getListIDByName("inter_result"),
                    AdCacheLambda
                )
            }
            2 -> {
                super.onNextAction()
                val fragment = target as ScanFragment
                fragment.openActivity(ResultActivity::class.java, extra as Bundle?)
                fragment.loadInterstitial(
                    fragment.requireContext(),
                    "inter_result",
                    AdmobApi.getInstance().getListIDByName("inter_result"),
                    InterstitialAdSaver
                )
            }
            else -> {
                super.onNextAction()
                val fragment = target as CalculatorFragment
                CalculatorFragment.openActivity(fragment, extra as Bundle?)
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached at this point.
                val context = fragment.requireContext()
                val adList = AdmobApi.getInstance().getListIDByName("inter_result")
                val callback = InterstitialAdCallback
                // The calculator path loads through Admob directly, and only when the inter_result
                // placement is enabled and AdsConsentManager reports consent; otherwise nothing is
                // loaded.
                if (AdsHelper.isAdEnabled(context, "inter_result") &&
                    AdsConsentManager.getConsentResult(context)
                ) {
                    Admob.getInstance().loadInterAdsFloor(
                        context,
                        adList,
                        InterLoadCallback(2, callback)
                    )
                }
            }
        }
    }
}
