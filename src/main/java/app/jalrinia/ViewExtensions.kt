/*
 * setSafeClick wraps an action in a listener that filters repeats; setOnClickAction is the
 * extension form the screens call.
 */
package app.jalrinia

import android.os.SystemClock
import android.view.View

/**
 * Debounced clicks: a second tap on the same view within SAFE_CLICK_INTERVAL ms is dropped, so a
 * double tap does not open a screen twice.
 */
object ViewExtensions {
    const val SAFE_CLICK_INTERVAL = 600L

    @JvmStatic
    fun setSafeClick(view: View, action: (View) -> Unit) {
        // Starting one interval in the past lets the first tap through at any uptime; each
        // listener keeps its own lastClick in the closure.
        var lastClick = -SAFE_CLICK_INTERVAL
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= SAFE_CLICK_INTERVAL) {
                lastClick = now
                action(it)
            }
        }
    }
}

fun View.setOnClickAction(action: (View) -> Unit) = ViewExtensions.setSafeClick(this, action)
