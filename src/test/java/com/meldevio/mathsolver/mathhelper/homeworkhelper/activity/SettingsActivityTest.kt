/*
 * Walks through the settings rows in one activity: language, share, privacy policy and back. The
 * language row's start is read from the Application's shadow, while share and policy are read from
 * the activity's shadow, so each read looks where that start is recorded. Each click is followed
 * by reading its intent at once, so one row's intent is never mistaken for another's.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun eachRowDoesItsJob() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val b = activity.dataBinding
        val app = shadowOf(activity.application)

        click(b.langRow)
        val language = app.nextStartedActivity
        assertEquals(LanguageFirstOpenActivity::class.java.name, language.component?.className)
        // With SCREEN set to "SettingsActivity", the language screen returns to MainActivity on
        // Done, as LanguageFirstOpenActivityTest checks.
        assertEquals("SettingsActivity", language.getStringExtra("SCREEN"))

        click(b.shareRow)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with "id=" followed by this package's name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))

        click(b.policyRow)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // Only the policy link's text is checked for "Privacy-Policy", not its host.
        assertTrue(policy.data.toString().contains("Privacy-Policy"))

        assertEquals(View.VISIBLE, b.toolbarInclude.backButton.visibility)
        // Back finishes the settings screen rather than opening another one.
        click(b.toolbarInclude.backButton)
        assertTrue(activity.isFinishing)
    }
}
