/*
 * Shows a bottom sheet for picking one of three graph types and reports the pick through a
 * caller-supplied onSelect. setupDialog inflates the layout, checks that every required view
 * exists, wraps them in an OptionSheetBinding and wires each clickable view to a
 * GraphTypeClickAction code. Those actions call back into the selectGraphType methods, which
 * update graphType and the radio buttons together, and the confirm view finally hands graphType to
 * onSelect.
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

class GraphTypeSheet : BottomSheetDialogFragment() {
  lateinit var btsGraphTypeBinding: OptionSheetBinding
  /**
   * Must be assigned before the confirm view is clicked; it receives graphType, which is 1–3, or 0
   * if nothing was picked.
   */
  lateinit var onSelect: (Int) -> Unit
  /**
   * Starts at 0 with no button checked; only the select methods change it.
   */
  var graphType = 0

  override fun setupDialog(
    dialog: Dialog,
    style: Int,
  ) {
    ActivityHelper.prepareContext(requireContext())
    val view = layoutInflater.inflate(R.layout.bts_graph_type, null, false)

    // Names the first view the layout lacks.
    fun missingView(id: Int) =
      NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

    // Each lookup throws a NullPointerException naming the missing resource, so a layout without
    // one of these views fails here rather than on a later click.
    val rb1 = ActivityHelper.findChildViewById(R.id.rb_1, view) as RadioButton? ?: throw missingView(R.id.rb_1)
    val rb2 = ActivityHelper.findChildViewById(R.id.rb_2, view) as RadioButton? ?: throw missingView(R.id.rb_2)
    val rb3 = ActivityHelper.findChildViewById(R.id.rb_3, view) as RadioButton? ?: throw missingView(R.id.rb_3)
    val rl1 = ActivityHelper.findChildViewById(R.id.rl_1, view) as RelativeLayout? ?: throw missingView(R.id.rl_1)
    val rl2 = ActivityHelper.findChildViewById(R.id.rl_2, view) as RelativeLayout? ?: throw missingView(R.id.rl_2)
    val rl3 = ActivityHelper.findChildViewById(R.id.rl_3, view) as RelativeLayout? ?: throw missingView(R.id.rl_3)
    val tvCancel =
      ActivityHelper.findChildViewById(R.id.tv_cancel, view) as TextView? ?: throw missingView(R.id.tv_cancel)
    val tvNext = ActivityHelper.findChildViewById(R.id.tv_next, view) as TextView? ?: throw missingView(R.id.tv_next)
    val root = view as RelativeLayout
    btsGraphTypeBinding =
      OptionSheetBinding(
        root,
        rb1,
        rb2,
        rb3,
        rl1,
        rl2,
        rl3,
        tvCancel,
        tvNext,
        0,
      )
    dialog.setContentView(root)
    // Rows get codes 0–2 and radio buttons 3–5, so tapping either selects the same type; for
    // example rl2 gives code 1, graphType becomes 2, and a later confirm click calls onSelect(2).
    btsGraphTypeBinding.rl1.setOnClickAction(GraphTypeClickAction(this, 0))
    btsGraphTypeBinding.rl2.setOnClickAction(GraphTypeClickAction(this, 1))
    btsGraphTypeBinding.rl3.setOnClickAction(GraphTypeClickAction(this, 2))
    btsGraphTypeBinding.rb1.setOnClickAction(GraphTypeClickAction(this, 3))
    btsGraphTypeBinding.rb2.setOnClickAction(GraphTypeClickAction(this, 4))
    btsGraphTypeBinding.rb3.setOnClickAction(GraphTypeClickAction(this, 5))
    btsGraphTypeBinding.tvCancel.setOnClickAction(GraphTypeClickAction(this, 6))
    btsGraphTypeBinding.tvConfirm.setOnClickAction(GraphTypeClickAction(this, 7))
  }

  /**
   * Unchecks the other two buttons explicitly so only the one matching graphType shows as checked.
   */
  fun selectGraphTypeOne() {
    graphType = 1
    btsGraphTypeBinding.rb1.isChecked = true
    btsGraphTypeBinding.rb2.isChecked = false
    btsGraphTypeBinding.rb3.isChecked = false
  }

  fun selectGraphTypeTwo() {
    graphType = 2
    btsGraphTypeBinding.rb1.isChecked = false
    btsGraphTypeBinding.rb2.isChecked = true
    btsGraphTypeBinding.rb3.isChecked = false
  }

  fun selectGraphTypeThree() {
    graphType = 3
    btsGraphTypeBinding.rb1.isChecked = false
    btsGraphTypeBinding.rb2.isChecked = false
    btsGraphTypeBinding.rb3.isChecked = true
  }
}
