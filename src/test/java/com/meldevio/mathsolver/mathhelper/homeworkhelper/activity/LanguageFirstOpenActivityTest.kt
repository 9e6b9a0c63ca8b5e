/*
 * Opens the language picker either as a first launch, with no SCREEN extra, or from settings, with
 * SCREEN set to "SettingsActivity", and checks what Done stores and which screen follows. open
 * builds the activity with that intent and settles the looper so the list is bound. tick finds a
 * language's row by its name in the adapter's items and clicks it. Done must write the code and
 * name to "MY_PRE", apply the locale, and open the tutorial on first launch or MainActivity from
 * settings.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.adapter.LanguageViewHolder
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.LanguageModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LanguageFirstOpenActivityTest {

    private fun open(screen: String?): LanguageFirstOpenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageFirstOpenActivity::class.java)
        // Without a screen the extra is left out entirely, which is the first-launch path.
        if (screen != null) intent.putExtra("SCREEN", screen)
        val activity = Robolectric.buildActivity(LanguageFirstOpenActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /** Taps the row of the language; returns its view holder as the list shows it then. */
    private fun tick(activity: LanguageFirstOpenActivity, name: String): LanguageViewHolder {
        val recycler = activity.dataBinding.languageRecycler
        // Every entry of itemList is cast to LanguageModel, so the list must hold only those.
        val index = activity.adapter!!.itemList.indexOfFirst { (it as LanguageModel).languageName == name }
        click(recycler.findViewHolderForAdapterPosition(index)!!.itemView)
        // The holder is looked up again after the click, because the click can rebind the list and
        // put a new holder at that position.
        return recycler.findViewHolderForAdapterPosition(index) as LanguageViewHolder
    }

    @Test
    fun firstOpenDoneSavesTheTickedLanguageAndOpensTheTutorial() {
        val activity = open(null)
        assertTrue(tick(activity, "Hindi").rbLanguage.isChecked)
        click(activity.dataBinding.doneButton)

        val prefs = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null))
        assertEquals("Hindi", prefs.getString("language_name", null))
        assertTrue(prefs.getBoolean("openLanguage", false))
        // The locale takes effect in the activity's own resources at once, not only in the stored
        // prefs.
        assertEquals("hi", activity.resources.configuration.locales[0].language)
        assertEquals(TutorialActivity::class.java.name, nextScreen()?.component?.className)
    }

    @Test
    fun fromSettingsDoneReturnsToMainWithTheNewLocale() {
        val activity = open("SettingsActivity")
        // Coming from settings shows the back button.
        assertEquals(View.VISIBLE, activity.dataBinding.backButton.visibility)
        tick(activity, "French")
        click(activity.dataBinding.doneButton)

        val main = nextScreen()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(activity.isFinishing)
        // MainActivity is built from the returned intent to check that it starts with the French
        // locale.
        val shown = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        assertEquals("fr", shown.resources.configuration.locales[0].language)
    }
}
