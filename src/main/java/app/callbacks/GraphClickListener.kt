/*
 * Routes clicks from GraphActivity views by callbackId. Ids 0–3 each select one of four tab text
 * views, ids 4–6 call loadBackground with a navigation action id, and any other id toggles the
 * activity's keyboardSwitcher. The tab branches share activity.lastActionTime as a one-second
 * throttle, so a tab click within 1000 ms of the last accepted tab click is ignored. The
 * navigation and keyboard branches are not throttled.
 */
package app.callbacks

import android.os.SystemClock
import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity

class GraphClickListener(val activity: GraphActivity, val callbackId: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (callbackId) {
            0 -> {
                // elapsedRealtime is monotonic, so changing the wall clock can't get past the
                // throttle. For example, if the last click was accepted at 5000 ms, a click at
                // 5800 ms gives 800 < 1000 and is dropped.
                if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                    // The timestamp is written before selectTab runs, so the window counts from
                    // the accepted click, and rejected clicks never extend it.
                    activity.lastActionTime = SystemClock.elapsedRealtime()
                    val clickedTextView = activity.binding.tvA
                    activity.selectTab(clickedTextView)
                }
                return
            }

            1 -> {
                if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                    activity.lastActionTime = SystemClock.elapsedRealtime()
                    val clickedTextView = activity.binding.tvB
                    activity.selectTab(clickedTextView)
                }
                return
            }

            2 -> {
                if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                    activity.lastActionTime = SystemClock.elapsedRealtime()
                    val clickedTextView = activity.binding.tvC
                    activity.selectTab(clickedTextView)
                }
                return
            }

            3 -> {
                if (SystemClock.elapsedRealtime() - activity.lastActionTime >= 1000L) {
                    activity.lastActionTime = SystemClock.elapsedRealtime()
                    val clickedTextView = activity.binding.tvD
                    activity.selectTab(clickedTextView)
                }
                return
            }

            4 -> {
                // Ids 4–6 pass the history, settings and about action ids to loadBackground and
                // leave lastActionTime untouched.
                activity.loadBackground(R.id.action_calculatorFragment_to_historyFragment)
                return
            }

            5 -> {
                activity.loadBackground(R.id.action_calculatorFragment_to_settingsFragment)
                return
            }

            6 -> {
                activity.loadBackground(R.id.action_calculatorFragment_to_aboutFragment)
                return
            }

            else -> {
                activity.keyboardSwitcher.toggle()
                return
            }
        }
    }
}
