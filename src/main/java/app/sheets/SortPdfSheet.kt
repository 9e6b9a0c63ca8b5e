/*
 * Shows a bottom sheet for choosing a sort key, NAME, SIZE or LAST_MODIFIED, and returns the
 * choice as a string. setupDialog inflates the layout, checks that every required view exists,
 * builds an OptionSheetBinding, pre-checks the button matching the current sortKey and wires each
 * view to a SortPdfClickAction code. The select methods keep sortKey and the three radio buttons
 * in step, and the confirm view hands sortKey to onSelect.
 */
package app.sheets

import android.app.Dialog
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.OptionSheetBinding
import app.jalrinia.setOnClickAction
import app.util.ActivityHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class SortPdfSheet : BottomSheetDialogFragment() {
  lateinit var btsSortPdfBinding: OptionSheetBinding
  lateinit var onSelect: (String) -> Unit
  /**
   * Must be set before the dialog is built, since setupDialog reads it to pre-check a button; any
   * value other than the three keys leaves all buttons unchecked until the user picks one.
   */
  lateinit var sortKey: String

  override fun setupDialog(
    dialog: Dialog,
    style: Int,
  ) {
    ActivityHelper.prepareContext(requireContext())
    val view = layoutInflater.inflate(R.layout.bts_sort_pdf, null, false)

    // Names the first view the layout lacks.
    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // A missing view throws a NullPointerException naming its resource before anything is wired.
    val rb1 = ActivityHelper.findChildViewById(R.id.rb_1, view) as RadioButton? ?: throw missingView(R.id.rb_1)
    val rb2 = ActivityHelper.findChildViewById(R.id.rb_2, view) as RadioButton? ?: throw missingView(R.id.rb_2)
    val rb3 = ActivityHelper.findChildViewById(R.id.rb_3, view) as RadioButton? ?: throw missingView(R.id.rb_3)
    val rlLastModified =
      ActivityHelper.findChildViewById(R.id.rl_last_modified, view) as RelativeLayout?
        ?: throw missingView(R.id.rl_last_modified)
    val rlName =
      ActivityHelper.findChildViewById(R.id.rl_name, view) as RelativeLayout? ?: throw missingView(R.id.rl_name)
    val rlSize =
      ActivityHelper.findChildViewById(R.id.rl_size, view) as RelativeLayout? ?: throw missingView(R.id.rl_size)
    val tvCancel =
      ActivityHelper.findChildViewById(R.id.tv_cancel, view) as TextView? ?: throw missingView(R.id.tv_cancel)
    val tvOk = ActivityHelper.findChildViewById(R.id.tv_ok, view) as TextView? ?: throw missingView(R.id.tv_ok)
    val root = view as RelativeLayout
    btsSortPdfBinding =
      OptionSheetBinding(
        root,
        rb1,
        rb2,
        rb3,
        rlLastModified,
        rlName,
        rlSize,
        tvCancel,
        tvOk,
        1,
      )
    dialog.setContentView(root)
    // Restores the caller's current choice; for example "SIZE" checks only rb2.
    when (sortKey) {
      "NAME" -> selectName()
      "SIZE" -> selectSize()
      "LAST_MODIFIED" -> selectLastModified()
    }
    // rl2 is wired to code 0 (selectName), rl3 to 1 (selectSize) and rl1 to 2
    // (selectLastModified); the buttons take 3–5, cancel 6 and the confirm view 7.
    btsSortPdfBinding.rl2.setOnClickAction(SortPdfClickAction(this, 0))
    btsSortPdfBinding.rl3.setOnClickAction(SortPdfClickAction(this, 1))
    btsSortPdfBinding.rl1.setOnClickAction(SortPdfClickAction(this, 2))
    btsSortPdfBinding.rb1.setOnClickAction(SortPdfClickAction(this, 3))
    btsSortPdfBinding.rb2.setOnClickAction(SortPdfClickAction(this, 4))
    btsSortPdfBinding.rb3.setOnClickAction(SortPdfClickAction(this, 5))
    btsSortPdfBinding.tvCancel.setOnClickAction(SortPdfClickAction(this, 6))
    btsSortPdfBinding.tvConfirm.setOnClickAction(SortPdfClickAction(this, 7))
  }

  /**
   * Sets the key and checks only rb1; selectSize and selectLastModified do the same for rb2 and
   * rb3.
   */
  fun selectName() {
    sortKey = "NAME"
    btsSortPdfBinding.rb1.isChecked = true
    btsSortPdfBinding.rb2.isChecked = false
    btsSortPdfBinding.rb3.isChecked = false
  }

  fun selectSize() {
    sortKey = "SIZE"
    btsSortPdfBinding.rb1.isChecked = false
    btsSortPdfBinding.rb2.isChecked = true
    btsSortPdfBinding.rb3.isChecked = false
  }

  fun selectLastModified() {
    sortKey = "LAST_MODIFIED"
    btsSortPdfBinding.rb1.isChecked = false
    btsSortPdfBinding.rb2.isChecked = false
    btsSortPdfBinding.rb3.isChecked = true
  }
}
