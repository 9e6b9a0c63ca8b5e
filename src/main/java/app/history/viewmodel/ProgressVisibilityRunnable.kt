/*
 * Wraps a visibility change as a Runnable so it can go through runOnUiThread; GONE also frees the
 * spinner's layout space.
 */
package app.history.viewmodel

import android.view.View
import android.widget.ProgressBar

/**
 * mode 2 shows the spinner, any other mode hides it. Run it on the UI thread.
 */
class ProgressVisibilityRunnable(val progressBar: ProgressBar, val mode: Int) : Runnable {
    override fun run() {
        progressBar.visibility = if (mode == 2) View.VISIBLE else View.GONE
    }
}
