/*
 * Drives the language picker. Kind 0 goes back, and kind 1 saves the chosen language and moves on.
 * Any other kind treats data as the LanguageModel the user tapped, then updates the adapter's
 * selection and selectedLanguage. Saving logs the choice and stores the name and an open flag in
 * the app preferences. It also stores the ISO code in MY_PRE, then applies the language before
 * opening the next screen.
 */
package app.callbacks

import android.content.Context
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.LanguageFirstOpenActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.TutorialActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.LanguageModel
import language.LanguageHelper
import db.AdsHelper

class LanguageSaveHandler(
    private val activity: LanguageFirstOpenActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            0, 1 -> {
                when (kind) {
                    0 -> activity.onBackPressed()
                    else -> {
                        AdsHelper.logEventWithParam(
                            activity,
                            "language_fo_save_click",
                            "language_choose",
                            activity.selectedLanguage.languageName
                        )
                        App.prefsEditor?.putBoolean("openLanguage", true)
                        App.prefsEditor?.putString(
                            "language_name",
                            activity.selectedLanguage.languageName
                        )
                        App.prefsEditor?.apply()
                        // The ISO code is written only when it is present, so a model without one
                        // leaves any earlier KEY_LANGUAGE in place.
                        if (!activity.selectedLanguage.isoLanguage.isNullOrEmpty() && activity.selectedLanguage.isoLanguage != "") {
                            activity
                                .getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
                                .edit()
                                .putString("KEY_LANGUAGE", activity.selectedLanguage.isoLanguage)
                                .apply()
                        }
                        LanguageHelper.applyLanguage(activity)
                        // When the picker came from settings, the whole task is cleared and
                        // MainActivity opens; otherwise TutorialActivity follows and only this
                        // screen closes.
                        if (activity.screen == "SettingsActivity") {
                            activity.openActivity(MainActivity::class.java, null)
                            activity.finishAffinity()
                        } else {
                            activity.openActivity(TutorialActivity::class.java, null)
                            activity.finish()
                        }
                    }
                }
            }

            else -> {
                val lang = data as LanguageModel
                activity.adapter?.updateSelection(lang)
                activity.selectedLanguage = lang
            }
        }
    }
}
