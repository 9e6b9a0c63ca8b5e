/*
 * Mutable, so one instance can follow a moving position by copying others in through set;
 * distanceTo from (0, 0) to (3, 4) is 5 whatever either pressure.
 */
package geometry

import kotlin.math.hypot

/**
 * One point of a stroke: x and y on the canvas, z the touch pressure.
 */
class StrokePoint(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f) {
    /** A null point leaves this one unchanged. */
    fun set(point: StrokePoint?) {
        if (point != null) {
            x = point.x
            y = point.y
            z = point.z
        }
    }

    /** Distance in the canvas plane; the pressure is not a coordinate. */
    fun distanceTo(point: StrokePoint): Float = hypot(x - point.x, y - point.y)
}
