package stroke

import geometry.StrokePoint
import kotlin.math.ceil

// Smooths the stroke with quadratic Bezier curves and forwards the interpolated points
class BezierStrokeFilter(
    private val stepSize: Float,
    next: DistanceResampler
) : StrokeFilter {
    private val next: StrokeFilter = next
    private val startPoint: StrokePoint = StrokePoint()

    private val controlPoint = StrokePoint()
    private val midPoint = StrokePoint()
    private val tempPoint = StrokePoint()

    /**
     * Closes the stroke with a curve from startPoint to the raw event, sampled without the
     * fivefold density, then ends downstream on the event.
     */
    override fun process(event: StrokePoint) {
        val point: StrokePoint = startPoint
        val i = ceil((point.distanceTo(event) / stepSize).toDouble()).toInt()
        for (i2 in 1..<i) {
            val f = i2.toFloat() / i.toFloat()
            val f2 = f * f
            val f3 = 1.0f - f
            val f4 = f3 * f3
            // Quadratic Bezier: (1-t)²·start + 2t(1-t)·control + t²·end.
            tempPoint.x = ((event.x * f2) + ((2.0f * f) * f3 * controlPoint.x) + (point.x * f4))
            tempPoint.y = ((event.y * f2) + ((2.0f * f) * f3 * controlPoint.y) + (point.y * f4))
            tempPoint.z = ((event.z * f2) + ((2.0f * f) * f3 * controlPoint.z) + (point.z * f4))
            next.addPoint(tempPoint)
        }

        next.process(event)
    }

    /**
     * Curves run from startPoint to the midpoint of the last two raw points. E.g. stepSize 2 and a
     * 5-unit gap: ceil(2.5)*5 = 15 steps, giving 14 interior points plus the midpoint.
     */
    override fun addPoint(event: StrokePoint) {
        midPoint.x = (controlPoint.x + event.x) / 2.0f
        midPoint.y = (controlPoint.y + event.y) / 2.0f
        midPoint.z = (controlPoint.z + event.z) / 2.0f

        val point: StrokePoint = startPoint
        val i = ceil((point.distanceTo(midPoint) / stepSize).toDouble()).toInt() * 5
        for (i2 in 1..<i) {
            val f = i2.toFloat() / i.toFloat()
            val f2 = f * f
            val f3 = 1.0f - f
            val f4 = f3 * f3
            tempPoint.x = ((midPoint.x * f2) + ((2.0f * f) * f3 * controlPoint.x) + (point.x * f4))
            tempPoint.y = ((midPoint.y * f2) + ((2.0f * f) * f3 * controlPoint.y) + (point.y * f4))
            tempPoint.z = ((midPoint.z * f2) + ((2.0f * f) * f3 * controlPoint.z) + (point.z * f4))
            // tempPoint is reused on every call, so receivers must copy its values rather than
            // keep it.
            next.addPoint(tempPoint)
        }

        next.addPoint(midPoint)
        startPoint.set(midPoint)
        controlPoint.set(event)
    }

    /**
     * Start and control both begin at the first point, so the first curve is straight.
     */
    override fun reset(strokePoint: StrokePoint?) {
        startPoint.set(strokePoint)
        controlPoint.set(strokePoint)

        next.reset(strokePoint)
    }
}
