/*
 * Acts as a click listener for the converter screen. showUnits is also what UnitDialogFragment
 * calls after a pick, so a swap and a new unit refresh the labels and the input the same way.
 */
package converter

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity

/**
 * The converter's buttons: kind 0 is back, any other kind swaps the two units, and the result
 * becomes the input, converted back.
 */
class ConverterClickListener(val activity: ConverterActivity, val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            else -> {
                // Swaps through a temporary. The old result is read after the swap but before
                // showUnits overwrites the input, so 1 m shown as 100 cm becomes input 100 with cm
                // to m.
                val unit = activity.unitIn
                activity.unitIn = activity.unitOut
                activity.unitOut = unit
                showUnits(activity, activity.mDataBinding.resultText.text.toString())
            }
        }
    }

    companion object {
        /** Shows the current pair of units, then puts [input] in the field, which converts it. */
        fun showUnits(activity: ConverterActivity, input: String) {
            val binding = activity.mDataBinding
            binding.tvInName.text = ConverterActivity.parseUnit(activity.unitIn.label).first
            binding.tvInAbbr.text = ConverterActivity.parseUnit(activity.unitIn.label).second
            binding.tvOutName.text = ConverterActivity.parseUnit(activity.unitOut.label).first
            binding.tvOutAbbr.text = ConverterActivity.parseUnit(activity.unitOut.label).second
            binding.etInput.setText(input)
        }
    }
}
