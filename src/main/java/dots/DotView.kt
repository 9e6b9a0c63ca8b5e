/*
 * Measures to exactly its diameter whatever the parent offers, and centres the circle at (radius,
 * radius) so it fills that square edge to edge.
 */
package dots

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

/**
 * One filled circle of the given radius and colour, 2 * radius wide and high.
 */
class DotView(context: Context, private val radius: Int, color: Int) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both measure specs are ignored.
        setMeasuredDimension(radius * 2, radius * 2)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
    }
}
