/*
 * Dispatches SettingsActivity clicks by callbackId. Id 0 closes the screen, 1 opens the language
 * screen tagged with its source, 2 shares a store link, 3 offers a rating prompt, and any other id
 * opens the privacy policy in a viewer. Ids 1, 2 and the fallback log an analytics event first.
 * invoke ignores the clicked view and always calls execute.
 */
package app.callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.dialog.RateDialogCallback
import rate.RatePrompt
import com.welvora.ads.util.AppOpenManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.LanguageFirstOpenActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SettingsActivity
import db.AdsHelper

class SettingsClickHandler(val context: SettingsActivity, val callbackId: Int) :
    Function1<View?, Unit> {
    fun execute() {
        when (callbackId) {
            0 -> {
                context.finish()
                return
            }

            1 -> {
                AdsHelper.logEvent(context, "setting_language_click")
                val bundle = Bundle()
                bundle.putString("SCREEN", "SettingsActivity")
                context.openActivity(LanguageFirstOpenActivity::class.java, bundle)
                return
            }

            2 -> {
                AdsHelper.logEvent(context, "setting_share_click")
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                // The store link is built from this app's own package name, so it follows whatever
                // application id the build uses.
                val appPackageName = context.packageName
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    String.format(
                        String.format("Let me recommend you this application " +
                                "https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
                context.startActivity(Intent.createChooser(intent, "choose one"))
                // Both branches that start an external activity then call
                // disableAppResumeWithActivity with SettingsActivity.
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(SettingsActivity::class.java)
                return
            }

            3 -> {
                val sharedPref = context.getSharedPreferences("data", Context.MODE_PRIVATE)
                // The "rated" flag in the "data" preferences defaults to false, so the prompt
                // keeps showing until other code writes true; nothing in this method sets it.
                val isRated = sharedPref.getBoolean("rated", false)
                if (!isRated) {
                    AdsHelper.logEventWithParam(context, "rate_show", "position", "Setting")
                    // The "rate_show" event is logged only when the prompt is actually shown.
                    // RateDialogCallback id 7 receives the activity.
                    RatePrompt.showRate(context, RateDialogCallback(context, 7))
                }
                return
            }

            else -> {
                AdsHelper.logEvent(context, "setting_policy_click")
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/Privacy-Policy.html?alt=media&token=YOUR_STORAGE_TOKEN")
                    )
                )
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(SettingsActivity::class.java)
                return
            }
        }
    }

    override fun invoke(view: View?): Unit {
        execute()
    }
}
