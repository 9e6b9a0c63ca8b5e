/*
 * Acts as a one-argument callback for the result screen, with its behaviour fixed by the mode
 * given at construction. The close and solve-more modes both go through performAction, which
 * always finishes the activity. The solve-more path also raises RatePrompt.openCount, logs an
 * analytics event and sends a local broadcast chosen by the SCREEN extra of the launching intent.
 * The observer mode receives a list and may launch SaveHistoryAction on the main dispatcher inside
 * the activity's lifecycle scope.
 */
package app.callbacks

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.history.viewmodel.SaveHistoryAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import db.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rate.RatePrompt

// Mode 0 closes the screen, mode 1 handles "solve more", any other mode observes the history list.
class ResultActionHandler(private val activity: ResultActivity, private val mode: Int) : Function1<Any?, Unit> {

    /**
     * Only the observer branch reads value; modes 0 and 1 ignore it.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> performAction()
            1 -> performAction()
            else -> {
                // The cast throws if anything other than a list arrives, null included, because
                // List<*> is non-nullable.
                val list = value as List<*>
                // Save the current result only when nothing is stored yet
                if (list.isEmpty()) {
                    val m = activity.historyModel
                    // While historyModel is still null nothing is saved, and the check repeats on
                    // each later emission.
                    if (m != null) {
                        val vm = activity.resultViewModel
                        // The save runs in lifecycleScope, so it is cancelled if the activity is
                        // destroyed before it completes.
                        activity.lifecycleScope.launch(Dispatchers.Main, block = SaveHistoryAction(vm, m))
                    }
                }
            }
        }
    }

    private fun performAction() {
        if (mode == 0) {
            activity.finish()
        } else {
            // The counter rises on every solve-more call, before and regardless of the SCREEN
            // check below.
            RatePrompt.openCount = RatePrompt.openCount + 1
            val extra = activity.intent.extras?.getString("SCREEN")
            var broadcast: Intent? = null
            // The three solve screens share the SHOW_RATE action and differ only in the event they
            // log. PdfActivity gets SHOW_RATE_PDF, and any other or missing SCREEN value sends no
            // broadcast.
            when (extra) {
                "DrawFragment", "ScanFragment", "TypingFragment" -> {
                    broadcast = Intent("SHOW_RATE")
                    if (extra == "TypingFragment") {
                        AdsHelper.logEvent(activity, "ai_typing_result_solve_more")
                    } else if (extra == "ScanFragment") {
                        AdsHelper.logEvent(activity, "ai_scan_result_solve_more")
                    } else if (extra == "DrawFragment") {
                        AdsHelper.logEvent(activity, "ai_draw_result_solve_more")
                    }
                }
                "PdfActivity" -> broadcast = Intent("SHOW_RATE_PDF")
            }
            // Ask the calling screen to show the rate prompt
            if (broadcast != null) {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcast)
            }
            activity.finish()
        }
    }
}
