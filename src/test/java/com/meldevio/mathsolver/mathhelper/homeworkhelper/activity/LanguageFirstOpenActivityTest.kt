package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.LanguageModel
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
class LanguageFirstOpenActivityTest {

    private fun open(screen: String?): LanguageFirstOpenActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageFirstOpenActivity::class.java)
        if (screen != null) intent.putExtra("SCREEN", screen)
        val activity = Robolectric.buildActivity(LanguageFirstOpenActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    /** Taps the row of the language, then Done; returns the row's model. */
    private fun choose(activity: LanguageFirstOpenActivity, name: String): LanguageModel {
        val recycler = activity.dataBinding.languageRecycler
        val models = activity.adapter!!.itemHistoryList.map { it as LanguageModel }
        val index = models.indexOfFirst { it.languageName == name }
        recycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        activity.dataBinding.doneButton.performClick()
        return models[index]
    }

    @Test
    fun firstOpenDoneSavesTheTickedLanguageAndOpensTheTutorial() {
        val activity = open(null)
        val hindi = choose(activity, "Hindi")

        assertTrue(hindi.isCheck)
        val prefs = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
        assertEquals("hi", prefs.getString("KEY_LANGUAGE", null))
        assertEquals("Hindi", prefs.getString("language_name", null))
        assertTrue(prefs.getBoolean("openLanguage", false))
        assertEquals("hi", activity.resources.configuration.locales[0].language)
        assertEquals(TutorialActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun fromSettingsDoneReturnsToMainWithTheNewLocale() {
        val activity = open("SettingsActivity")
        assertEquals(View.VISIBLE, activity.dataBinding.backButton.visibility)
        choose(activity, "French")

        assertEquals("fr", activity.resources.configuration.locales[0].language)
        assertEquals(
            "com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        assertTrue(activity.isFinishing)
    }
}
