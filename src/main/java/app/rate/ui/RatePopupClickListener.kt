/*
 * Handles the two buttons of the rating dialog, reading shared state from the dialog and its
 * ratingFlow. A submit with zero stars only shows a reminder toast. One to four stars log the
 * rating, store the rated flag in the data preferences, close the dialog, call rateDone and thank
 * the user. Higher ratings show the review layout and request an in-app review flow, whose result
 * goes to ReviewCompleteListener. The not-now button logs and dismisses, and when finishApp is set
 * it bumps the counts preference and closes the task's activities.
 */
package app.rate.ui

import android.content.Context
import android.view.View
import android.widget.Toast
import app.ui.ReviewCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import db.AdsHelper

// Mode 0 handles the submit button, any other mode the "not now" button.
class RatePopupClickListener(
    private val dialog: RateDialog,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // A rating of exactly 0.0 means no star was picked. Cancelling any previous toast
                // first keeps repeated taps from stacking reminders.
                if (dialog.ratingBar.rating == 0.0f) {
                    val currentToast = dialog.toast
                    if (currentToast != null) {
                        currentToast.cancel()
                    }
                    dialog.toast = Toast.makeText(dialog.context, dialog.context.resources.getString(R.string.please_rate_us_some_star), Toast.LENGTH_SHORT)
                    dialog.toast?.show()
                } else if (dialog.ratingBar.rating <= 4.0) {
                    dialog.ratingLayout.visibility = View.GONE
                    dialog.reviewLayout.visibility = View.GONE
                    val flow = dialog.ratingFlow
                    val rating = dialog.ratingBar.rating
                    val activityContext = flow.activity
                    AdsHelper.logEventWithParam(activityContext, "rate_submit", "rate_star", rating.toString())
                    // The "rated" flag is saved without waiting for the disk write.
                    val editor = activityContext.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("rated", true)
                    editor.apply()
                    // rateDone is invoked after the dismiss, so its callback runs with the dialog
                    // already closed.
                    flow.dialog.dismiss()
                    flow.rateDone.invoke()
                    Toast.makeText(activityContext, activityContext.getString(R.string.Thank_you), Toast.LENGTH_SHORT).show()
                } else {
                    dialog.ratingLayout.visibility = View.GONE
                    dialog.reviewLayout.visibility = View.VISIBLE
                    val flow = dialog.ratingFlow
                    val rating = dialog.ratingBar.rating
                    AdsHelper.logEventWithParam(flow.activity, "rate_submit", "rate_star", rating.toString())
                    // High ratings go on to the in-app review of the store
                    flow.manager.element = ReviewManagerFactory.create(flow.activity)
                    // This branch neither dismisses the dialog nor writes the rated flag before
                    // the request completes.
                    val task = (flow.manager.element as ReviewManager).requestReviewFlow()
                    (task as Task<Any?>).addOnCompleteListener(ReviewCompleteListener(
                        flow.rateDone,
                        flow,
                        flow.reviewInfo,
                        flow.manager,
                        flow.activity,
                        flow.dialog,
                        flow.finishApp
                    ))
                }
            }
            else -> {
                val flow = dialog.ratingFlow
                val activityContext = flow.activity
                AdsHelper.logEvent(activityContext, "rate_not_now")
                flow.dialog.dismiss()
                // Without finishApp, the dialog simply closes and the app keeps running.
                if (flow.finishApp) {
                    val prefs = activityContext.getSharedPreferences("data", Context.MODE_PRIVATE)
                    val editor = prefs.edit()
                    // A missing counts entry defaults to 1, so the first not-now that closes the
                    // app stores 2.
                    val countStartRateOneStar = prefs.getInt("counts", 1)
                    editor.putInt("counts", countStartRateOneStar + 1)
                    editor.apply()
                    // finishAffinity closes this activity and every activity below it in the same
                    // task.
                    activityContext.finishAffinity()
                }
            }
        }
    }
}
