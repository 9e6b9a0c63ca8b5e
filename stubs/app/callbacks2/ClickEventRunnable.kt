// Stand-in for the Facebook SDK's click-prediction task (renamed, not served here): no prediction model runs, so nothing is logged.
package app.callbacks2

import app.events.ViewClickTracker
import org.json.JSONObject

class ClickEventRunnable(params: JSONObject, pathId: String, tracker: ViewClickTracker, text: String, kind: Int) : Runnable {
    override fun run() {}
}
