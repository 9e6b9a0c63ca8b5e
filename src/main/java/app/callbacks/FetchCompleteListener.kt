/*
 * The task's result is never read, so a failed fetch still copies whatever values are active and
 * then moves on.
 */
package app.callbacks

import app.remoteconfig.RemoteConfigClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SplashActivity
import db.AdsHelper

/**
 * Runs when the splash screen's remote-config fetch ends, fetched or not: the active values become
 * the app's flags, then SplashReadyCallback takes over (no ad-id server answers here).
 */
class FetchCompleteListener(private val activity: SplashActivity, private val kind: Int) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Every value is stored before onReady, so the next splash step starts only after the
        // flags are in place.
        for ((key, value) in RemoteConfigClient.getInstance().getAll()) {
            AdsHelper.setConfigValue(activity, key, value)
        }
        SplashReadyCallback(activity).onReady()
    }
}
