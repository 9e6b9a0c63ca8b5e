/*
 * Walks from last toward each incoming point in equal fractions and hands the samples to an
 * internal PointBufferFilter in front of the sink. process then ends the stroke on the buffer's
 * held point, or on the reset point if none is held.
 */
package stroke

import geometry.StrokePoint
import sink.StrokeSink

// Emits points spaced minDistance apart along the path
class DistanceResampler(private val minDistance: Float, output: StrokeSink) : StrokeFilter {
    private val buffer: PointBufferFilter = PointBufferFilter(output)
    private val sample: StrokePoint = StrokePoint()
    private val last: StrokePoint = StrokePoint()

    override fun process(event: StrokePoint) {
        resample(event)
        val pending: StrokePoint = if (buffer.pending != null) buffer.pending!! else buffer.sum
        buffer.next.process(pending)
    }

    override fun addPoint(event: StrokePoint) {
        resample(event)
    }

    override fun reset(strokePoint: StrokePoint?) {
        last.set(strokePoint)
        buffer.reset(strokePoint)
    }

    fun resample(strokePoint: StrokePoint) {
        val dx = strokePoint.x - last.x
        val dy = strokePoint.y - last.y
        val dz = strokePoint.z - last.z
        // A move shorter than minDistance emits nothing and leaves last in place, so short moves
        // add up until they reach that distance.
        val distance = strokePoint.distanceTo(last)
        if (distance < minDistance) {
            return
        }
        // Distance 10 and minDistance 3 give step 0.3, so samples come at t 0, 0.3 and 0.6. last
        // then moves to t 0.9, where the next call places its first sample.
        val step = minDistance / distance
        var t = 0.0f
        while (t <= 1.0f - step) {
            sample.x = (last.x + (t * dx))
            sample.y = (last.y + (t * dy))
            sample.z = (last.z + (t * dz))
            buffer.addPoint(sample)
            t += step
        }

        last.x = (last.x + (dx * t))
        last.y = (last.y + (dy * t))
        last.z = (last.z + (t * dz))
    }
}
