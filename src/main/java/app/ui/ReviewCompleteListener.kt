/*
 * Handles completion of the task whose result is used as ReviewInfo. It first runs rateDone and
 * disables app resume for the activity's class. On success it stores the result in the shared
 * reviewInfo holder and launches the review flow, with RatingDoneAction attached for success. On
 * failure it dismisses the dialog and finishes the affinity if finishApp is set.
 */
package app.ui

import android.app.Activity
import com.welvora.ads.util.AppOpenManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import app.rate.ui.RateDialog
import kotlin.jvm.internal.Ref

class ReviewCompleteListener(
    private val rateDone: () -> Unit,
    private val owner: RatingFlow,
    private val reviewInfo: Ref.ObjectRef<Any?>,
    private val manager: Ref.ObjectRef<Any?>,
    private val activity: Activity,
    private val ratingDialog: RateDialog,
    private val finishApp: Boolean
) :
    OnCompleteListener<Any?> {

    override fun onComplete(task: Task<Any?>) {
        rateDone.invoke()
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(activity.javaClass)
        if (task.isSuccessful) {
            reviewInfo.element = task.result
            // manager.element must already hold a ReviewManager, or this cast throws.
            val reviewManager = manager.element as ReviewManager
            reviewManager.launchReviewFlow(
                activity, (reviewInfo.element as ReviewInfo)
            ).addOnSuccessListener(RatingDoneAction(activity, ratingDialog, finishApp))
        } else {
            ratingDialog.dismiss()
            if (finishApp)
                activity.finishAffinity()
        }
    }

}
