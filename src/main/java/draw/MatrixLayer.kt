/*
 * Draws a DrawGroup under a given Matrix. Mode 0, built from a color and bounds with an
 * anti-aliased, dithered paint, draws nothing at all.
 */
package draw

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

class MatrixLayer : DrawItem {
    val mode: Int
    val matrix: Any
    val layer: Any

    private constructor(mode: Int, matrix: Any, layer: Any) {
        this.mode = mode
        this.matrix = matrix
        this.layer = layer
    }

    constructor(color: Int, bounds: Rect) : this(0, bounds, Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        this.color = color
    })

    constructor(matrix: Matrix, layer: DrawGroup) : this(1, matrix, layer)

    override fun draw(canvas: Canvas) {
        when (mode) {
            0 -> Unit // No-op
            else -> {
                // setMatrix replaces the canvas's current matrix rather than combining with it, so
                // save and restore keep that replacement from reaching items drawn after this
                // layer.
                canvas.save()
                canvas.setMatrix(matrix as Matrix)
                (layer as DrawItem).draw(canvas)
                canvas.restore()
            }
        }
    }
}
