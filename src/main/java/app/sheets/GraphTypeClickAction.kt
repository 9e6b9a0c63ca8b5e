/*
 * Handles a GraphTypeSheet click by code: 0–5 select a graph type, 6 dismisses, and any other code
 * passes graphType to onSelect and dismisses.
 */
package app.sheets

import android.view.View
import kotlin.jvm.internal.Lambda

class GraphTypeClickAction(
  val sheet: GraphTypeSheet,
  val action: Int,
) : Lambda<Unit>(1), (View) -> Unit {
  fun runAction() =
    when (action) {
      0 -> sheet.selectGraphTypeOne()
      1 -> sheet.selectGraphTypeTwo()
      2 -> sheet.selectGraphTypeThree()
      // Codes 3–5 repeat 0–2, so a row and its radio button pick the same type.
      3 -> sheet.selectGraphTypeOne()
      4 -> sheet.selectGraphTypeTwo()
      5 -> sheet.selectGraphTypeThree()
      6 -> sheet.dismiss()
      else -> {
        sheet.onSelect(sheet.graphType)
        sheet.dismiss()
      }
    }

  override fun invoke(view: View) {
    runAction()
  }
}
