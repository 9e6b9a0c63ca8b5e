/*
 * Colours the positive button of the main activity's permission dialog in the colour resource once
 * a dialog is shown.
 */
package app.callbacks

import android.content.DialogInterface
import androidx.core.content.ContextCompat
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity

class DialogColorListener(
    private val activity: MainActivity
) : DialogInterface.OnShowListener {
    /**
     * The dialogInterface argument is not used; the button is looked up on
     * activity.permissionDialog, so nothing happens while that property is null.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        // Recolours the dialog's button once it is shown
        activity.permissionDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(activity, R.color.color_3785FA)
        )
    }
}
