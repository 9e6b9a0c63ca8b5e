/*
 * Handles a ConfirmSheet click by code: 0 and 1 only dismiss the sheet, and any other code calls
 * onConfirm before dismissing.
 */
package app.sheets

import android.view.View
import kotlin.jvm.internal.Lambda

class ConfirmClickAction(
  val sheet: ConfirmSheet,
  val action: Int,
) : Lambda<Unit>(1), (View) -> Unit {
  fun runAction() =
    when (action) {
      0 -> sheet.dismiss()
      1 -> sheet.dismiss()
      else -> {
        (sheet.onConfirm as () -> Unit).invoke()
        sheet.dismiss()
      }
    }

  override fun invoke(view: View) {
    runAction()
  }
}
