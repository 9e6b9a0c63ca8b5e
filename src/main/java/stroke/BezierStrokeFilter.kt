/*
 * Each added point becomes the control of a quadratic curve. That curve runs from the previous
 * midpoint to the midpoint of the previous and new raw points. reset must seed start and control
 * first, and process ends the stroke with a last curve that reaches the final point itself.
 * Samples are written into the reused tempPoint, so the receiver gets the same object on every
 * call.
 */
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

    override fun process(event: StrokePoint) {
        val point: StrokePoint = startPoint
        // Steps are ceil(distance / stepSize). Distance 10 and stepSize 4 give 3, so t = 1/3 and
        // 2/3 are emitted and the end point follows through next.process.
        val steps = ceil((point.distanceTo(event) / stepSize).toDouble()).toInt()
        for (step in 1..<steps) {
            val t = step.toFloat() / steps.toFloat()
            val tSquared = t * t
            val oneMinusT = 1.0f - t
            val oneMinusTSquared = oneMinusT * oneMinusT
            tempPoint.x = ((event.x * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.x) + (point.x * oneMinusTSquared))
            tempPoint.y = ((event.y * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.y) + (point.y * oneMinusTSquared))
            tempPoint.z = ((event.z * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.z) + (point.z * oneMinusTSquared))
            next.addPoint(tempPoint)
        }

        next.process(event)
    }

    override fun addPoint(event: StrokePoint) {
        // The curve ends halfway between the previous raw point and the new one, so consecutive
        // curves meet there with a shared tangent.
        midPoint.x = (controlPoint.x + event.x) / 2.0f
        midPoint.y = (controlPoint.y + event.y) / 2.0f
        midPoint.z = (controlPoint.z + event.z) / 2.0f

        val point: StrokePoint = startPoint
        // This is five times the step count used in process: 3 becomes 15 and yields 14 interior
        // samples, and zero distance yields none.
        val steps = ceil((point.distanceTo(midPoint) / stepSize).toDouble()).toInt() * 5
        for (step in 1..<steps) {
            val t = step.toFloat() / steps.toFloat()
            val tSquared = t * t
            val oneMinusT = 1.0f - t
            val oneMinusTSquared = oneMinusT * oneMinusT
            tempPoint.x = ((midPoint.x * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.x) + (point.x * oneMinusTSquared))
            tempPoint.y = ((midPoint.y * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.y) + (point.y * oneMinusTSquared))
            tempPoint.z = ((midPoint.z * tSquared) + ((2.0f * t) * oneMinusT * controlPoint.z) + (point.z * oneMinusTSquared))
            next.addPoint(tempPoint)
        }

        next.addPoint(midPoint)
        // Start and control move only after the loop, because the loop still needs their old
        // values.
        startPoint.set(midPoint)
        controlPoint.set(event)
    }

    override fun reset(strokePoint: StrokePoint?) {
        startPoint.set(strokePoint)
        controlPoint.set(strokePoint)

        next.reset(strokePoint)
    }
}
