/*
 * reset accepts null, which StrokeSink treats as keeping its previous point.
 */
package stroke

import geometry.StrokePoint

/**
 * One stage of the stroke pipeline: reset starts a stroke, addPoint passes each point on and
 * process ends the stroke on its last point.
 */
interface StrokeFilter {
    fun process(event: StrokePoint)
    fun addPoint(event: StrokePoint)
    fun reset(strokePoint: StrokePoint?)
}
