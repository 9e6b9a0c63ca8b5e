/*
 * A handler fitted to coroutine completion callbacks. It ignores the error and posts a
 * ProgressVisibilityRunnable, because the completion may arrive off the UI thread.
 */
package app.history.viewmodel

import android.app.Activity
import android.widget.ProgressBar

/**
 * Completion of a list load: on success or failure, sets the spinner by mode (0 hides it) on the
 * UI thread.
 */
class ProgressCompletionHandler(
    val viewModel: PdfViewModel,
    val activity: Activity,
    val progressBar: ProgressBar,
    val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        activity.runOnUiThread(ProgressVisibilityRunnable(progressBar, mode))
    }
}
