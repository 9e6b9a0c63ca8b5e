/*
 * Runs once the ad configuration API reports ready on the splash screen. When resume IDs exist, it
 * sets up app-open ads on resume but turns them off for SplashActivity and SubActivity. It then
 * either loads a splash banner through SplashBannerListener or hides the container and loads the
 * splash ad directly.
 */
package app.callbacks

import android.view.View
import com.welvora.ads.callback.ApiCallBack
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SubActivity
import db.AdsHelper

class SplashReadyCallback(private val activity: SplashActivity) : ApiCallBack() {
    override fun onReady() {
        super.onReady()
        if (AdmobApi.getInstance().listIDAppOpenResume.isNotEmpty()) {
            AppOpenManager.getInstance().initApi(activity.application)
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
            AppOpenManager.getInstance().disableAppResumeWithActivity(SubActivity::class.java)
        }

        // A banner is shown only when the banner_splash setting and the consent result are both
        // true; otherwise the else path runs.
        if (AdsHelper.isAdEnabled(activity, "banner_splash") && AdsConsentManager.getConsentResult(
                activity
            )
        ) {
            activity.mDataBinding.adContainer.visibility = View.VISIBLE
            Admob.getInstance()
                .loadBannerFloor(
                    activity,
                    AdmobApi.getInstance().getListIDByName("banner_splash"),
                    SplashBannerListener(activity)
                )
        } else {
            activity.mDataBinding.adContainer.removeAllViews()
            activity.mDataBinding.adContainer.visibility = View.GONE
            SplashActivity.loadSplashAd(activity)
        }
    }
}
