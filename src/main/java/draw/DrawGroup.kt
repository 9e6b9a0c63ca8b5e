/*
 * Draws either one bitmap at the canvas origin with no paint, or each item of a list in order. The
 * mode field picks which, 0 for the bitmap, so mode must match the type of content.
 */
package draw

import android.graphics.Bitmap
import android.graphics.Canvas

class DrawGroup : DrawItem {
    var mode: Int
    val content: Any

    private constructor(mode: Int, content: Any) {
        this.mode = mode
        this.content = content
    }

    constructor(bitmap: Bitmap) : this(0, bitmap)
    constructor(items: List<DrawItem>) : this(1, items)
    constructor(items: Array<DrawItem>) : this(items.asList())

    override fun draw(canvas: Canvas) {
        when (mode) {
            0 -> canvas.drawBitmap(content as Bitmap, 0f, 0f, null)
            else -> (content as List<DrawItem>).forEach { it.draw(canvas) }
        }
    }
}
