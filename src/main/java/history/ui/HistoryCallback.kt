/*
 * Acts as a one-argument callback for HistoryFragment, with its branch chosen by the index given
 * at construction. Only index 0 uses the value.
 */
package history.ui

import androidx.navigation.findNavController
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal.HistoryFragment
import app.history.HistoryState
import app.history.MathTextData

class HistoryCallback(private val historyFragment: HistoryFragment, private val index: Int) :
    Function1<Any, Unit> {
    override fun invoke(value: Any): Unit {
        // 0: an entry was picked, otherwise: the item count changed
        when (index) {
            0 -> {
                // Throws ClassCastException unless the value is a String.
                val text = value as String
                historyFragment.apply {
                    // Set before the back stack is popped.
                    HistoryState.current = MathTextData(text)
                    viewBinding.root.findNavController().popBackStack()
                }
            }
            else -> {
               historyFragment.updateEmptyState()
            }
        }
    }
}
