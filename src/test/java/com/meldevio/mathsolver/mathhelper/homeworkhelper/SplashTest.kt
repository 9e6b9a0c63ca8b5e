/*
 * Drives the launcher's splash screen under Robolectric in two network states and checks which
 * screen it hands over to and what it leaves in the "MY_PRE" preferences. startSplash builds the
 * activity from the package's own launch intent and runs it through setup. nextScreen is then
 * asked for the screen it started, and questionsPerDay reads the "questions_day" flag. The online
 * case registers WifiUp before starting, so the activity already sees a connected network while it
 * is created. The offline case registers nothing and advances the main looper instead.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper

import android.content.Context
import android.os.Looper
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.LanguageFirstOpenActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /**
     * Reads the daily question flag straight from storage: 3 after an online start, and the
     * default 0 when the key was never written, as after an offline start.
     */
    private fun questionsPerDay() = app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getLong("questions_day", 0)

    @Test
    fun onlineStartFetchesConfigAndOpensLanguageScreen() {
        // A connected Wi-Fi network, as on a phone (Robolectric's default networks have no type name).
        app.registerActivityLifecycleCallbacks(WifiUp)
        // WifiUp has to be registered before startSplash, because lifecycle callbacks only reach
        // activities created after registration.
        val splash = startSplash()
        assertEquals(LanguageFirstOpenActivity::class.java.name, nextScreen()?.component?.className)
        assertTrue(splash.isFinishing)
        // The remote-config defaults became the app's flags.
        assertEquals(3L, questionsPerDay())
    }

    @Test
    fun offlineStartOpensLanguageScreenAfterDelay() {
        startSplash()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Nothing is recorded on the Application's shadow, yet nextScreen on the next line still
        // returns the language screen's intent.
        assertNull(shadowOf(app).nextStartedActivity)
        val language = nextScreen()!!
        assertEquals(LanguageFirstOpenActivity::class.java.name, language.component?.className)
        // The language screen starts from the splash's own intent, on its first-open path.
        assertEquals("null", Robolectric.buildActivity(LanguageFirstOpenActivity::class.java, language).setup().get().screen)
        // Offline, no config was fetched, so the flag keeps its default of 0.
        assertEquals(0L, questionsPerDay())
    }
}
