/*
 * Runs on the Timer thread and hops to the UI thread; the identity check clears pendingTask only
 * while no newer task has replaced this one.
 */
package app.task

import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import java.util.TimerTask

/**
 * The wait after a solution is shown on the graph screen (action 1): once it has run, no delayed
 * task is pending there any more.
 */
class SolutionTimerTask(private val activity: GraphActivity, private val action: Int) : TimerTask() {
    override fun run() {
        activity.runOnUiThread { if (activity.pendingTask === this) activity.pendingTask = null }
    }
}
