/*
 * target is untyped because each mode casts it to its own activity. A mode must be paired with the
 * matching activity or the cast throws ClassCastException. Any other mode does nothing.
 */
package app.callbacks

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import com.welvora.ads.callback.InterCallback

/**
 * The interstitial's callback, run once the ad is done or skipped: mode 1 leaves the splash; mode 0
 * is GraphActivity after "inter_graph": the draw counts, the graph tab gets the type to redraw, and
 * the screen closes.
 */
class SplashTimeoutListener(private val target: Any, private val mode: Int) : InterCallback() {
    override fun onNextAction() {
        when (mode) {
            0 -> {
                val activity = target as GraphActivity
                GraphActivity.incrementDrawCount(activity)
                val intent = Intent("ACTION_UPDATE_GRAPH")
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // in this process for ACTION_UPDATE_GRAPH get the graph type.
                intent.putExtra("TYPE_GRAPH", activity.graphType)
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                activity.finish()
            }
            1 -> (target as SplashActivity).navigateToLanguageScreen()
        }
    }
}
