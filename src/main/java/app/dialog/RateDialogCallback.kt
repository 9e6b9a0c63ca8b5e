/*
 * Collapses both Settings views through the activity's binding; GONE, unlike INVISIBLE, also frees
 * their layout space, so the rows below close the gap.
 */
package app.dialog

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SettingsActivity

/**
 * Runs once the rating is given from Settings: the rate row and its divider are hidden.
 */
class RateDialogCallback(private val activity: SettingsActivity, private val mode: Int) : () -> Unit {
    override fun invoke() {
        activity.dataBinding.rateRow.visibility = View.GONE
        activity.dataBinding.rateDivider.visibility = View.GONE
    }
}
