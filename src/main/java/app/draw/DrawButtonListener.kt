/*
 * Handles the undo, redo, eraser and brush buttons of the drawing screen. Undo and redo work
 * through the draw view's history state. They then set undo, redo and create each to full opacity
 * and enabled, or to half opacity and disabled, based on canCallUndo and canCallRedo. The create
 * button follows undo, so it is usable only while there is something to undo. Eraser and brush
 * each replace the context's stroke style with a new one and swap the tool icons through
 * DrawFragment.setToolSelected.
 */
package app.draw

import android.view.View
import rasm.brush.StrokeStyle

/**
 * Behaviour depends on action, matching the wiring in DrawFragment: 0 for undoButton, 1 for redoButton,
 * 2 for the eraser, and any other value for the brush.
 */
class DrawButtonListener(private val fragment: DrawFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                try {
                    // sync runs before the button states are refreshed, so the checks below read
                    // the history as it stands after it.
                    fragment.dataBinding.drawView.rasmContext.historyState.sync()

                    if (fragment.dataBinding.drawView.rasmContext.historyState.state.canCallUndo()) {
                        fragment.dataBinding.createText.alpha = 1f
                        fragment.dataBinding.createText.isEnabled = true
                        fragment.dataBinding.undoButton.alpha = 1f
                        fragment.dataBinding.undoButton.isEnabled = true
                    } else {
                        fragment.dataBinding.createText.alpha = 0.5f
                        fragment.dataBinding.createText.isEnabled = false
                        fragment.dataBinding.undoButton.alpha = 0.5f
                        fragment.dataBinding.undoButton.isEnabled = false
                    }
                    if (fragment.dataBinding.drawView.rasmContext.historyState.state.canCallRedo()) {
                        fragment.dataBinding.redoButton.alpha = 1f
                        fragment.dataBinding.redoButton.isEnabled = true
                    } else {
                        fragment.dataBinding.redoButton.alpha = 0.5f
                        fragment.dataBinding.redoButton.isEnabled = false
                    }
                } catch (e: IllegalStateException) {
                    // An IllegalStateException from the history is only printed, and any button
                    // states not yet set stay as they were.
                    e.printStackTrace()
                }
            }

            1 -> {
                try {
                    val historyState = fragment.dataBinding.drawView.rasmContext.historyState
                    val state = historyState.state
                    if (!state.canCallRedo()) {
                        // Throwing here jumps to the catch below, so a click with an empty redo
                        // stack only prints a stack trace and changes nothing.
                        throw IllegalStateException("Can't redo. Call rasmState.canCallRedo() before calling this method.")
                    }
                    // Take the last undone action, keep its reverse for undo and apply it again
                    val redoStack = state.redoStack
                    // Takes the last element, the most recently undone action; with three actions
                    // on the stack it removes index 2.
                    val action = redoStack.removeAt(redoStack.size - 1)
                    val rasmContext = historyState.rasmContext
                    // The reverse is computed before perform, so it is taken from the context as
                    // it is before the redo, and undo can return to that state.
                    val reverseAction = action.getReverse(rasmContext)
                    // The reverse goes onto the undo stack, so the redone action can be undone
                    // again.
                    state.push(state.undoStack, reverseAction)
                    action.perform(rasmContext)
                    historyState.notifyChanged()
                    // Same refresh as in the undo branch, now reflecting the stacks after the
                    // redo.
                    if (fragment.dataBinding.drawView.rasmContext.historyState.state.canCallUndo()) {
                        fragment.dataBinding.createText.alpha = 1f
                        fragment.dataBinding.createText.isEnabled = true
                        fragment.dataBinding.undoButton.alpha = 1f
                        fragment.dataBinding.undoButton.isEnabled = true
                    } else {
                        fragment.dataBinding.createText.alpha = 0.5f
                        fragment.dataBinding.createText.isEnabled = false
                        fragment.dataBinding.undoButton.alpha = 0.5f
                        fragment.dataBinding.undoButton.isEnabled = false
                    }
                    if (fragment.dataBinding.drawView.rasmContext.historyState.state.canCallRedo()) {
                        fragment.dataBinding.redoButton.alpha = 1f
                        fragment.dataBinding.redoButton.isEnabled = true
                    } else {
                        fragment.dataBinding.redoButton.alpha = 0.5f
                        fragment.dataBinding.redoButton.isEnabled = false
                    }
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                // false shows the eraser icon as selected and the brush as unselected.
                fragment.setToolSelected(false)
                val strokeStyle = StrokeStyle()
                val size = 0.3F
                // size is a fraction from 0 to 1; the fixed 0.3 always passes, while an
                // out-of-range value would throw IllegalArgumentException, which is not caught
                // here.
                require(size.toDouble() in 0.0..1.0) { "size must be between 0 and 1" }
                strokeStyle.size = size
                // A new style is built each time rather than changing the current one, so nothing
                // from the previous tool's style carries over apart from what is set here.
                strokeStyle.erase = true
                fragment.dataBinding.drawView.rasmContext.strokeStyle = strokeStyle
            }

            else -> {
                fragment.setToolSelected(true)
                val strokeStyle = StrokeStyle()
                // The brush gets a StrokeStyle with its default values, replacing the eraser style
                // and its size set above.
                fragment.dataBinding.drawView.rasmContext.strokeStyle = strokeStyle
            }
        }
    }

}
