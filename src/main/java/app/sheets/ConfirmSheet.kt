/*
 * One bottom sheet class with two layouts, chosen by whether onConfirm is given. Both buttons go
 * to ConfirmClickAction with codes 1 and 2, and onConfirm is a public val it can reach.
 */
package app.sheets

import android.app.Activity
import android.view.View
import app.jalrinia.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * With onConfirm, the sheet that asks before a delete (Cancel dismisses, Delete runs onConfirm);
 * without, the loading dialog.
 */
class ConfirmSheet(activity: Activity, val onConfirm: (() -> Any?)? = null) : BottomSheetDialog(activity) {
    init {
        // A null onConfirm gives a sheet with no buttons wired.
        if (onConfirm == null) {
            setContentView(R.layout.dialog_loading)
        } else {
            setContentView(R.layout.sheet_confirm_delete)
            findViewById<View>(R.id.tv_cancel)!!.setOnClickAction(ConfirmClickAction(this, 1))
            findViewById<View>(R.id.tv_confirm)!!.setOnClickAction(ConfirmClickAction(this, 2))
        }
    }
}
