/*
 * Application class that sets up shared state for the app. onCreate opens the "MY_PRE" preferences
 * into static fields, configures the ad singletons, sets initialized and registers a lifecycle
 * tracker. The companion fields are static, so prefs and prefsEditor stay null until onCreate has
 * run.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.content.SharedPreferences
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsApplication
import com.welvora.ads.util.AppOpenManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import tracking.ActivityLifecycleTracker

class App : AdsApplication() {
    override fun buildDebug(): Boolean {
        return false
    }

    override fun onCreate() {
        super.onCreate()

        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // This editor comes from its own getSharedPreferences call but writes to the same "MY_PRE"
        // file, which LanguageFirstOpenActivity also reads.
        prefsEditor = getSharedPreferences("MY_PRE", MODE_PRIVATE).edit()

        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        Admob.getInstance().setContext(applicationContext)


        // Raised only after preferences and ads are configured, so anything checking it can rely
        // on that setup.
        initialized = true

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(2))
    }

    override fun getAppTokenAdjust(): String {
        return getString(R.string.adjust_key)
    }

    override fun getFacebookID(): String {
        return ""
    }

    companion object {
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var prefsEditor: SharedPreferences.Editor? = null

        @JvmField
        val startTime = System.currentTimeMillis()

        @JvmField
        var lastShownTime: Long = 0

        @JvmField
        var initialized: Boolean = false
    }
}
