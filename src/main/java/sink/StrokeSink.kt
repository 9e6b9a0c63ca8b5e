/*
 * Holds only the previous point: each new point draws a line from it and then replaces it, so
 * process and addPoint behave the same.
 */
package sink

import android.graphics.Canvas
import android.graphics.Paint
import geometry.StrokePoint
import stroke.StrokeFilter

/**
 * End of the stroke pipeline: joins the points it receives with segments drawn in paint.
 */
class StrokeSink(private val canvas: Canvas, private val paint: Paint) : StrokeFilter {
    private val last = StrokePoint()

    override fun process(event: StrokePoint) {
        addPoint(event)
    }

    override fun addPoint(event: StrokePoint) {
        canvas.drawLine(last.x, last.y, event.x, event.y, paint)
        last.set(event)
    }

    override fun reset(strokePoint: StrokePoint?) {
        // A null reset keeps the old point, so the next line starts from the last stroke's end.
        last.set(strokePoint)
    }
}
