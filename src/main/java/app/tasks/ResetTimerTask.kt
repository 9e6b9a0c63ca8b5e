/*
 * Runs on the Timer's thread, so it posts to the UI thread; once the fragment is detached its
 * activity is null and nothing runs.
 */
package app.tasks

import app.calculator.CalculatorTask
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import java.util.TimerTask

/**
 * Fires when a calculator answer has stood long enough: on the UI thread, CalculatorTask with
 * [action] (any but 0) puts the input into the history.
 */
class ResetTimerTask(private val fragment: CalculatorFragment, private val action: Int) : TimerTask() {
    override fun run() {
        fragment.activity?.runOnUiThread(CalculatorTask(fragment, action))
    }
}
