// Part of the drawing-view replacement (RasmView is not served): undoable changes of the drawing layer.
package rasm.actions

import android.graphics.Bitmap
import rasm.RasmContext

/** A change of the drawing. getReverse must be taken before perform, while the old state is there. */
interface Action {
    fun perform(rasmContext: RasmContext)
    fun getReverse(rasmContext: RasmContext): Action
}

/** Puts a drawing layer in place; its reverse puts back the layer it replaces. */
class LayerAction(private val layer: Bitmap?) : Action {
    override fun perform(rasmContext: RasmContext) {
        rasmContext.layer = layer
    }

    override fun getReverse(rasmContext: RasmContext): Action = LayerAction(rasmContext.layer)
}

/** Empties the drawing. */
class ClearAction : Action {
    override fun perform(rasmContext: RasmContext) {
        val layer = rasmContext.layer ?: return
        rasmContext.layer = Bitmap.createBitmap(layer.width, layer.height, Bitmap.Config.ARGB_8888)
    }

    override fun getReverse(rasmContext: RasmContext): Action = LayerAction(rasmContext.layer)
}
