/*
 * Routes a click on the history screen to a navigation action chosen by the number given at
 * construction. The NavController is found from the fragment's binding root, so clicks must arrive
 * while that view exists.
 */
package history.ui

import android.view.View
import androidx.navigation.findNavController
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal.HistoryFragment

class HistoryCalcClickListener(
    private val historyFragment: HistoryFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(historyFragment) {
            // 0: go back, 1: open settings, otherwise: open about
            when (actionId) {
                0 -> viewBinding.root.findNavController().popBackStack()
                1 -> viewBinding.root.findNavController().navigate(R.id.action_historyFragment_to_settingsFragment)
                else -> viewBinding.root.findNavController().navigate(R.id.action_historyFragment_to_aboutFragment)
            }
        }

    }
}
