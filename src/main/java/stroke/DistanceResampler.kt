package stroke

import geometry.StrokePoint
import sink.StrokeSink

// Emits points spaced minDistance apart along the path
class DistanceResampler(private val minDistance: Float, output: StrokeSink) : StrokeFilter {
    private val buffer: PointBufferFilter = PointBufferFilter(output)
    private val sample: StrokePoint = StrokePoint()
    private val last: StrokePoint

    init {
        last = StrokePoint()
    }

    override fun process(event: StrokePoint) {
        resample(event)
        // The stroke ends on the last resampled point, or on the reset point if none was buffered.
        // It goes straight to the sink, not through addPoint.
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

    /**
     * Gaps under minDistance leave last unmoved, so short moves add up. E.g. last 0, point 10,
     * minDistance 3: emits 0, 3 and 6, and last becomes 9.
     */
    fun resample(strokePoint: StrokePoint) {
        val f3 = strokePoint.x - last.x
        val f4 = strokePoint.y - last.y
        val f5 = strokePoint.z - last.z
        val distanceTo = strokePoint.distanceTo(last)
        if (distanceTo < minDistance) {
            return
        }
        val f6 = minDistance / distanceTo
        var f7 = 0.0f
        while (f7 <= 1.0f - f6) {
            sample.x = (last.x + (f7 * f3))
            sample.y = (last.y + (f7 * f4))
            sample.z = (last.z + (f7 * f5))
            buffer.addPoint(sample)
            f7 += f6
        }

        last.x = (last.x + (f3 * f7))
        last.y = (last.y + (f4 * f7))
        last.z = (last.z + (f7 * f5))
    }
}
