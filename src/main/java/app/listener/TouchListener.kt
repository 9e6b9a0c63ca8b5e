/*
 * Routes touches from one shared listener class to per-type handling on target. Type 0 toggles a
 * dropdown with a 300 ms window. Types 1, 3 and 4 re-aim the touch's vertical coordinate into a
 * graph view and hand it over. Type 2 hides the soft keyboard, and any other type defers to
 * TouchHandler. target must match the class each type casts to, or ClassCastException is thrown.
 */
package app.listener

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ads.BaseFragment
import app.touch.TouchHandler
import app.touch.TouchHost
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment

/**
 *  @Description Shared View.OnTouchListener; [type] selects how [target] handles the touch
 */
class TouchListener(
    val target: Any,
    val type : Int
) : View.OnTouchListener {

    override fun onTouch(v: View, motionEvent: MotionEvent): Boolean {
        when(type){
            0 -> {
                val delegate = target as DropdownIconDelegate
                // Only ACTION_UP acts. A release more than 300 ms after the last activation, or
                // one with a negative difference, clears popupDirty before toggling. For example,
                // releases at t and t+200 keep popupDirty true across the second toggle, while one
                // at t+400 resets it.
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    val diff = System.currentTimeMillis() - delegate.popupActivatedAt
                    if (diff < 0 || diff > 300L) {
                        delegate.popupDirty = false
                    }
                    delegate.showHideDropdown()
                    delegate.popupDirty = true
                    // Stamping the time after the toggle starts the next 300 ms window.
                    delegate.popupActivatedAt = System.currentTimeMillis()
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false
            }

            1 -> {
                val activity = target as GraphActivity
                val locationMathView = IntArray(2)
                activity.dataBinding.mathView.getLocationOnScreen(locationMathView)
                val locationGraphView = IntArray(2)
                activity.dataBinding.graphView.getLocationOnScreen(locationGraphView)
                // Map the touch into the graph view's own vertical range
                var y = (locationGraphView[1] - locationMathView[1]).toFloat() / 4
                // Offsets the event's y by the math view's screen top so it can be compared with
                // the graph view's screen top.
                val touchY = motionEvent.y + locationMathView[1]
                // The fallback y is a quarter of the gap between the two tops. Take a math top of
                // 100, a graph top of 500 and a height of 800, which gives a fallback of 100. A
                // touchY of 700 gives y 200. A touchY of 1400 is past the bottom edge and gives
                // 800 minus 100, which is 700. Anything above 500 keeps 100.
                if (!(touchY < locationGraphView[1])) {
                    if (touchY >= activity.dataBinding.graphView.height + locationGraphView[1]) {
                        y = activity.dataBinding.graphView.height - y
                    } else {
                        y = touchY - locationGraphView[1]
                    }
                }
                // Only y is replaced; the down time, event time, action, x and meta state are
                // copied into a newly obtained event for the graph view.
                val event = MotionEvent.obtain(
                    motionEvent.downTime, motionEvent.eventTime,
                    motionEvent.action, motionEvent.x, y, motionEvent.metaState
                )
                return activity.dataBinding.graphView.onTouchEvent(event)
            }

            2 -> {
                // Hides the soft keyboard for whichever view has focus; if no view has focus,
                // nothing is hidden.
                val focusedView = (target as BaseFragment<*, *>).requireActivity()
                    .getCurrentFocus()
                if (focusedView != null) {
                    val inputMethodManager = (target).requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
                }
                return false
            }

            3 -> {
                // Same mapping as type 1, but measured from the fragment's mathTextView.
                val fragment = target as CalculatorFragment
                val locationMathView = IntArray(2)
                fragment.viewBinding.mathTextView.getLocationOnScreen(locationMathView)
                val locationGraphView = IntArray(2)
                fragment.viewBinding.graphView.getLocationOnScreen(locationGraphView)
                var y = (locationGraphView[1] - locationMathView[1]).toFloat() / 4
                val touchY = motionEvent.y + locationMathView[1]
                if (!(touchY < locationGraphView[1])) {
                    if (touchY >= fragment.viewBinding.graphView.height + locationGraphView[1]) {
                        y = fragment.viewBinding.graphView.height - y
                    } else {
                        y = touchY - locationGraphView[1]
                    }
                }
                val event = MotionEvent.obtain(
                    motionEvent.downTime, motionEvent.eventTime,
                    motionEvent.action, motionEvent.x, y, motionEvent.metaState
                )
                return fragment.viewBinding.graphView.onTouchEvent(event)
            }

            4 -> {
                // Same mapping again, measured from the fragment's mathView instead of
                // mathTextView.
                val fragment = target as CalculatorFragment
                val locationMathView = IntArray(2)
                fragment.viewBinding.mathView.getLocationOnScreen(locationMathView)
                val locationGraphView = IntArray(2)
                fragment.viewBinding.graphView.getLocationOnScreen(locationGraphView)
                var y = (locationGraphView[1] - locationMathView[1]).toFloat() / 4
                val touchY = motionEvent.y + locationMathView[1]
                if (!(touchY < locationGraphView[1])) {
                    if (touchY >= fragment.viewBinding.graphView.height + locationGraphView[1]) {
                        y = fragment.viewBinding.graphView.height - y
                    } else {
                        y = touchY - locationGraphView[1]
                    }
                }
                val event = MotionEvent.obtain(
                    motionEvent.downTime, motionEvent.eventTime,
                    motionEvent.action, motionEvent.x, y, motionEvent.metaState
                )
                // The graph view's own return value becomes this listener's result, so it decides
                // whether the gesture is consumed.
                return fragment.viewBinding.graphView.onTouchEvent(event)
            }

            else -> return TouchHandler.onTouch(target as TouchHost, v, motionEvent)
        }

    }
}
