/*
 * Used as the success callback of a review flow. It stores "rated" = true in the private "data"
 * preferences without blocking, dismisses the dialog, and finishes the affinity when finishApp is
 * set.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.rate.ui.RateDialog

class RatingDoneAction(
    private val activity: Activity,
    private val dialog: RateDialog,
    private val finishApp: Boolean
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        val prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("rated", true)
        editor.apply()
        dialog.dismiss()
        if (finishApp)
            activity.finishAffinity()
    }
}
