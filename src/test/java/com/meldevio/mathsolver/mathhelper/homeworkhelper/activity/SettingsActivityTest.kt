package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private fun tap(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.performClick()
    }

    @Test
    fun eachRowDoesItsJob() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val b = activity.dataBinding
        val app = shadowOf(activity.application)

        tap(b.langRow)
        val language = app.nextStartedActivity
        assertEquals(LanguageFirstOpenActivity::class.java.name, language.component?.className)
        assertEquals("SettingsActivity", language.getStringExtra("SCREEN"))

        tap(b.shareRow)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))

        tap(b.policyRow)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertTrue(policy.data.toString().contains("Privacy-Policy"))

        tap(b.toolbarInclude.backButton)
        assertTrue(activity.isFinishing)
    }
}
