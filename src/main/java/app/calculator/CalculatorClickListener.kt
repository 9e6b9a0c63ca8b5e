/*
 * Handles a click on a calculator screen view by the action code fixed at construction. Codes 0 to
 * 2 navigate to the history, settings and about destinations, and 3 shows the keyboard. Code 4 and
 * every other code hide the keyboard and clear focus in the math text view.
 */
package app.calculator

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment

class CalculatorClickListener(
    private val fragment: CalculatorFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Handling view click event
            0 -> {
                fragment.navigate(R.id.action_calculatorFragment_to_historyFragment)
            }

            1 -> {
                fragment.navigate(R.id.action_calculatorFragment_to_settingsFragment)
            }

            2 -> {
                fragment.navigate(R.id.action_calculatorFragment_to_aboutFragment)
            }

            3 -> {
                fragment.keyboardSwitcher.show()
            }



            // Negative codes and codes above 4 also reach the else branch, so they act exactly
            // like 4.
            4 -> {
                fragment.keyboardSwitcher.hide()
                fragment.viewBinding.mathTextView.clearFocusInWeb()
            }

            else -> {
                fragment.keyboardSwitcher.hide()
                fragment.viewBinding.mathTextView.clearFocusInWeb()
            }
        }
    } // End of function onClick
} // End of class CalculatorClickListener
