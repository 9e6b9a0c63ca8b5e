package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.LanguageFirstOpenActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun startSplash(): SplashActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun nextScreen(): String? {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    @Test
    fun onlineStartFetchesConfigAndOpensLanguageScreen() {
        val splash = startSplash()
        assertEquals(LanguageFirstOpenActivity::class.java.name, nextScreen())
        assertTrue(splash.isFinishing)
        // The remote-config defaults became the app's flags.
        assertEquals(3L, app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getLong("questions_day", 0))
    }

    @Test
    fun offlineStartOpensLanguageScreenAfterDelay() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).clearAllNetworks()
        startSplash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertEquals(LanguageFirstOpenActivity::class.java.name, nextScreen())
        assertEquals(0L, app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getLong("questions_day", 0))
    }
}
