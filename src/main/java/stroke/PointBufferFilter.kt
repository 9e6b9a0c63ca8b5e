/*
 * Forwards each added point one call late. addPoint passes on the point it held before and copies
 * the new one into the reused pending object. process flushes that held point before ending, and
 * reset clears it and stores the start point in sum.
 */
package stroke

import geometry.StrokePoint
import sink.StrokeSink

// Holds back the latest point so it can be flushed before the stroke ends
class PointBufferFilter(output: StrokeSink) : StrokeFilter {
    var pending: StrokePoint? = null
    val next: StrokeFilter = output
    val sum: StrokePoint = StrokePoint()

    override fun process(event: StrokePoint) {
        if (pending != null) {
            next.addPoint(pending!!)
        }

        next.process(event)
    }

    override fun addPoint(event: StrokePoint) {
        if (pending != null) {
            next.addPoint(pending!!)
        } else pending = StrokePoint()

        pending!!.set(event)
    }

    override fun reset(strokePoint: StrokePoint?) {
        next.reset(strokePoint)
        pending = null
        sum.set(strokePoint)
    }
}
