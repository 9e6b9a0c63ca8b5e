// Part of the drawing-view replacement (RasmView is not served): brush state, the drawing layer and its undo/redo history.
package rasm

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import rasm.actions.Action
import rasm.brush.StrokeStyle

/** What the view draws with (color, strokeStyle) and what it shows (layer). */
class RasmContext(val view: View) {
    var color = Color.BLACK
    var strokeStyle = StrokeStyle()
    var layer: Bitmap? = null
    val historyState = HistoryState(this)
}

/** The two stacks; the last element of each is the next action to apply. */
class RasmState {
    val undoStack = mutableListOf<Action>()
    val redoStack = mutableListOf<Action>()

    fun canCallUndo() = undoStack.isNotEmpty()

    fun canCallRedo() = redoStack.isNotEmpty()

    fun push(stack: MutableList<Action>, action: Action) {
        stack.add(action)
    }
}

class HistoryState(val rasmContext: RasmContext) {
    val state = RasmState()

    /** Applies a new action: it can be undone, and what was undone before can no longer be redone. */
    fun record(action: Action) {
        state.push(state.undoStack, action.getReverse(rasmContext))
        state.redoStack.clear()
        action.perform(rasmContext)
        notifyChanged()
    }

    /** Undoes the last action and keeps its reverse for redo. */
    fun sync() {
        check(state.canCallUndo()) { "Can't undo. Call rasmState.canCallUndo() before calling this method." }
        val action = state.undoStack.removeAt(state.undoStack.size - 1)
        state.push(state.redoStack, action.getReverse(rasmContext))
        action.perform(rasmContext)
        notifyChanged()
    }

    fun notifyChanged() {
        rasmContext.view.invalidate()
    }
}
