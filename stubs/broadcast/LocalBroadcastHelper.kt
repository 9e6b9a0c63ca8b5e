// Stand-in for the local-broadcast library's manager internals (private in the served library): its lock, pending broadcasts and app context.
package broadcast

import android.content.Context
import app.watchers.CameraSessionCallbacks

class LocalBroadcastHelper(val appContext: Context) {
    val lock = Any()
    val pendingBroadcasts = ArrayList<CameraSessionCallbacks>()
}
