/*
 * Reads the activity's units when the dialog is built and indexes that same list when an item is
 * tapped, so which always matches the label shown. The host must be a ConverterActivity, or the
 * cast throws. side is a plain field set before showing; it goes back to 0 if the fragment is
 * recreated.
 */
package converter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity

/**
 * Lists the units of the screen's category; the one picked replaces the unit of [side] (0 input,
 * 1 output) and the input is converted again.
 */
class UnitDialogFragment : DialogFragment() {
    var side = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as ConverterActivity
        val labels = activity.units.map { it.label }.toTypedArray()
        return AlertDialog.Builder(activity).setItems(labels) { _, which ->
            if (side == 0) activity.unitIn = activity.units[which] else activity.unitOut = activity.units[which]
            ConverterClickListener.showUnits(activity, activity.mDataBinding.etInput.text.toString())
        }.create()
    }
}
