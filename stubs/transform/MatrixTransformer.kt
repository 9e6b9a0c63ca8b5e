// Stand-in for a renamed library holder of a transform matrix.
package transform

import android.graphics.Matrix

class MatrixTransformer {
    val matrix = Matrix()
}
