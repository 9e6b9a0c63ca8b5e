// Part of the drawing-view replacement (RasmView is not served): the brush settings of the next stroke.
package rasm.brush

/**
 * size is a fraction in 0..1 of the widest stroke; erase makes the stroke clear the drawing.
 */
class StrokeStyle {
    var size = 0.1f
    var erase = false
}
