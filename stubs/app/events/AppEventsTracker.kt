// Stand-in for the Facebook SDK's suggested-events view tracker (renamed, not served here): it tracks no activity.
package app.events

import android.app.Activity

object AppEventsTracker {
    val logger = Logger()

    class Logger {
        fun startTrackingActivity(activity: Activity) {}
    }
}
