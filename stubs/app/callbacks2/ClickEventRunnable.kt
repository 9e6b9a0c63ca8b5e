// Stand-in for the Facebook SDK's click-prediction task (renamed, not served here): no prediction model runs, so nothing is logged.
package app.callbacks2

import app.events.ViewClickTracker
import org.json.JSONObject

class ClickEventRunnable(val params: JSONObject, val pathId: String, val tracker: ViewClickTracker, val text: String, val kind: Int) : Runnable {
    override fun run() {}
}
