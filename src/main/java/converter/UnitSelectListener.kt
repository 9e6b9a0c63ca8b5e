/*
 * A click handler that reuses the activity's one unitAdapter for both sides, so every click must
 * set the side before showing the picker.
 */
package converter

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity

/**
 * Opens the unit picker of the category [unitName] for one side: 0 the input unit, 1 the output.
 */
class UnitSelectListener(val unitName: String?, val activity: ConverterActivity, val side: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.unitAdapter.side = side
        activity.unitAdapter.show(activity.supportFragmentManager, unitName)
    }
}
