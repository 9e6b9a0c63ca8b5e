/*
 * Counts down the given interval in milliseconds, then calls the activity's reloadCollapseBanner
 * once; the one-second ticks do nothing.
 */
package app.callbacks

import android.os.CountDownTimer
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity

class CollapseReloadTimer(
    val activity: MainActivity,
    interval: Long
) : CountDownTimer(interval, 1000) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.reloadCollapseBanner()
    }
}
