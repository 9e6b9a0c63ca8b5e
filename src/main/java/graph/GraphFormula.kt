/*
 * Coefficients are read from GraphFragment on every call, so edits show on the next plot.
 */
package graph

import com.aghajari.graphview.AXGraphFormula

/**
 * The curve of one formula slot of the graph tab: type 0 is y = ax + b, 1 is y = ax² + bx + c and
 * 2 is y = ax³ + bx² + cx + d, with the coefficients of that slot in GraphFragment's store.
 */
class GraphFormula(val type: Int) : AXGraphFormula() {
    override fun function(x: Float): Float = with(GraphFragment) {
        when (type) {
            0 -> linearSlope * x + linearIntercept
            // Horner form: with a=1, b=2, c=3 and x=2, (1*2+2)*2+3 = 11, the same as 4+4+3.
            1 -> (quadraticCoef * x + quadraticLinearCoef) * x + quadraticConstant
            else -> ((cubicCoef * x + cubicQuadraticCoef) * x + cubicLinearCoef) * x + cubicConstant
        }
    }
}
