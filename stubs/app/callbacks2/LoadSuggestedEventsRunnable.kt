// Stand-in for the Facebook SDK's suggested-events load task (renamed, not served here): fetches the settings and applies them.
package app.callbacks2

import app.events.SuggestedEventsManager

class LoadSuggestedEventsRunnable(kind: Int) : Runnable {
    override fun run() {
        SuggestedEventsManager.fetchAndApply()
    }
}
