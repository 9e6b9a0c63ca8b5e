/*
 * Handles a SortPdfSheet click by code: 0–5 pick a sort key, with 3–5 repeating 0–2 for the radio
 * buttons; 6 dismisses, and any other code passes sortKey to onSelect and dismisses.
 */
package app.sheets

import android.view.View
import kotlin.jvm.internal.Lambda

class SortPdfClickAction(
  val sheet: SortPdfSheet,
  val action: Int,
) : Lambda<Unit>(1), (View) -> Unit {
  fun runAction() =
    when (action) {
      0 -> sheet.selectName()
      1 -> sheet.selectSize()
      2 -> sheet.selectLastModified()
      3 -> sheet.selectName()
      4 -> sheet.selectSize()
      5 -> sheet.selectLastModified()
      6 -> sheet.dismiss()
      else -> {
        sheet.onSelect(sheet.sortKey)
        sheet.dismiss()
      }
    }

  override fun invoke(view: View) {
    runAction()
  }
}
