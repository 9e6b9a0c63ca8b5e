/*
 * Resets the draw screen's undo, redo and create controls each time a finger lifts, pairing half
 * alpha with a disabled control so its look matches its state.
 */
package app.draw

import android.view.MotionEvent
import android.view.View

/**
 * Sees each touch after the draw view has handled it. A finished stroke can be undone and
 * created, and leaves nothing to redo.
 */
class DrawTouchListener(private val fragment: DrawFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            fragment.dataBinding.undoButton.alpha = 1f
            fragment.dataBinding.undoButton.isEnabled = true
            fragment.dataBinding.createText.alpha = 1f
            fragment.dataBinding.createText.isEnabled = true
            fragment.dataBinding.redoButton.alpha = 0.5f
            fragment.dataBinding.redoButton.isEnabled = false
        }
        // Returning false leaves the event unconsumed, so the rest of the touch handling still
        // runs for the whole gesture.
        return false
    }
}
