/*
 * Once registered as an Application's activity lifecycle callbacks, writes a debug log line when
 * any activity is created, resumed or destroyed, and ignores the other events.
 */
package tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

/** Logs each screen of the app as it is created, shown and destroyed. */
class ActivityLifecycleTracker(private val kind: Int) : Application.ActivityLifecycleCallbacks {
    private fun log(activity: Activity, state: String) {
        // Example: kind 2 and a resumed MainActivity give "2 MainActivity resumed" under the tag
        // ActivityTracker.
        Log.d("ActivityTracker", "$kind ${activity.javaClass.simpleName} $state")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = log(activity, "created")
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) = log(activity, "resumed")
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) = log(activity, "destroyed")
}
