/*
 * openCount lives only in memory and restarts at 0 in each process; showRate builds a new dialog
 * on every call.
 */
package rate

import app.ads.BaseActivity
import app.rate.ui.RateDialog

/**
 * The rate prompt's one store: the "solve more" count that decides when the prompt shows, and the
 * call that shows it.
 */
object RatePrompt {
    var openCount = 0

    fun showRate(activity: BaseActivity<*>, rateDone: () -> Unit) {
        RateDialog(activity, rateDone).show()
    }
}
