// Stand-in for a renamed library touch handler: it consumes no touch.
package app.touch

import android.view.MotionEvent
import android.view.View

object TouchHandler {
    fun onTouch(host: TouchHost, view: View, event: MotionEvent): Boolean = false
}
