/*
 * Runs the app's launch flow. initData closes a duplicate launcher entry and logs the open event.
 * With Wi-Fi or mobile data connected it starts the consent request, and offline it posts a
 * SplashRunnable after 1.5 s. loadSplashAd handles detected test devices by posting a runnable
 * after 2 s and writing false to every ad flag; on other devices it builds an AdsSplash from
 * remote config and shows it with the two listener fields. onResume passes the same AdsSplash and
 * listeners to onCheckShowSplashWhenFail, and navigateToLanguageScreen leaves the splash for
 * LanguageFirstOpenActivity.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import db.AdsHelper
import app.ads.BaseActivity
import app.binding.LoadingAdsBaseBinding
import app.callbacks.RemoteConfigInitializer
import app.callbacks.SplashAdListener
import app.callbacks.SplashRunnable
import app.callbacks.SplashTimeoutListener
import app.history.viewmodel.SplashViewModel
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.detect_test_ad.DetectTestAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class SplashActivity : BaseActivity<LoadingAdsBaseBinding>() {

    /**
     * Stays null until the non-test path of loadSplashAd assigns it, so onResume's call does
     * nothing before then and on test devices.
     */
    var adsSplash: AdsSplash? = null
    /**
     * Both listeners are built once per activity and go to the show call and to onResume's check,
     * so both paths report to the same instances.
     */
    val splashAdCallback = SplashAdListener(this)
    val splashTimeoutCallback = SplashTimeoutListener(this, 1)

    companion object {

        const val NO_FLAG = 0

        fun loadSplashAd(activity: SplashActivity) {
            if (DetectTestAd.getInstance().isTestAd(activity)) {
                // Test devices skip the splash ads and get every ad placement switched off
                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 2), 2000L)
                AdsHelper.setConfigBoolean(activity, "open_splash", false)
                AdsHelper.setConfigBoolean(activity, "inter_splash", false)
                AdsHelper.setConfigBoolean(activity, "native_intro", false)
                AdsHelper.setConfigBoolean(activity, "native_permission", false)
                AdsHelper.setConfigBoolean(activity, "inter_result", false)
                AdsHelper.setConfigBoolean(activity, "native_result", false)
                AdsHelper.setConfigBoolean(activity, "inter_graph", false)
                AdsHelper.setConfigBoolean(activity, "collapse_all", false)
                AdsHelper.setConfigBoolean(activity, "reward_all", false)
                AdsHelper.setConfigBoolean(activity, "appopen_resume", false)
            } else {
                try {
                    // An empty remote value falls back to the built-in ratio string, which is
                    // passed as is to AdsSplash.init together with the inter and open flags.
                    var splashRatio = AdsHelper.get_config_string(activity, "rate_aoa_inter_splash")
                    if (splashRatio.isEmpty()) {
                        splashRatio = "30_70"
                    }
                    val showOpenSplash = AdsHelper.getConfigBoolean(activity, "open_splash")
                    activity.adsSplash = AdsSplash.init(
                        AdsHelper.getConfigBoolean(activity, "inter_splash"),
                        showOpenSplash,
                        splashRatio
                    )
                    if (activity.adsSplash != null) {
                        activity.adsSplash!!.showAdsSplashApi(activity, activity.splashAdCallback, activity.splashTimeoutCallback)
                    }
                } catch (e: Exception) {
                    // Any exception from the config reads or from AdsSplash is printed here and
                    // not rethrown.
                    e.printStackTrace()
                }

            }
        }
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {}

    override fun initData() {
        // When this activity is not the task root and was started by a launcher MAIN intent, it
        // finishes at once and the flow already running in the task is left as it is.
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!.startsWith(Intent.ACTION_MAIN)) {
            finish()
            return
        }
        AdsHelper.logEvent(this, "splash_open")
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val allNetworkInfo = connectivityManager.allNetworkInfo
        var wifi = false
        var mobile = false
        // Wi-Fi and mobile are tracked separately, but below only whether either one is connected
        // matters; other network types are ignored.
        for (info in allNetworkInfo) {
            if (info.typeName.equals("WIFI", ignoreCase = true) && info.isConnected) wifi = true
            if (info.typeName.equals("MOBILE", ignoreCase = true) && info.isConnected) mobile = true
        }

        if (wifi || mobile) {
            // The third argument is the negation of the stored consent result, and
            // RemoteConfigInitializer is the callback that receives the outcome.
            AdsConsentManager(this).requestUMP(
                false, "",
                !AdsConsentManager.getConsentResult(this), RemoteConfigInitializer(this)
            )
        } else {
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 0), 1500L)
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops app-open ads on resume from being shown over this activity.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        adsSplash?.onCheckShowSplashWhenFail(this, splashAdCallback, splashTimeoutCallback)
    }


    fun navigateToLanguageScreen() {
        // With the appopen_resume flag off, the resume ad id is set to an empty string before
        // leaving, and finish() takes the splash off the back stack.
        if (!AdsHelper.getConfigBoolean(this, "appopen_resume")) {
            AppOpenManager.getInstance().setAppResumeAdId("")
        }
        openActivity(LanguageFirstOpenActivity::class.java, null)
        finish()
    }

}
