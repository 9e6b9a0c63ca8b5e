// Stand-in for the Facebook SDK's activity tracker (not served here): the SDK is not started, so it tracks no current activity.
package tracking

import android.app.Activity
import java.lang.ref.WeakReference

object ActivityTracker {
    val currentActivity: WeakReference<Activity>? = null
}
