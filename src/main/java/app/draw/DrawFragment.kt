/*
 * Sets up the drawing screen, a BaseFragment using DrawViewModel and the fragment_draw layout.
 * initViews logs a view event, sets black as the drawing color and disables undo, redo and create.
 * It also installs a DrawTouchListener. initData wires the buttons to DrawButtonListener and
 * DrawActionLambda, whose action numbers pick undo, redo, eraser, brush, clear and create. Those
 * handlers call back into setToolSelected and setActionsEnabled to update icons and button states.
 */
package app.draw

import app.ads.BaseFragment
import app.binding.DrawCanvasBinding
import androidx.core.content.ContextCompat
import app.jalrinia.setOnClickAction
import app.history.viewmodel.DrawViewModel
import db.AdsHelper
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class DrawFragment :
    BaseFragment<DrawViewModel, DrawCanvasBinding>() {
    override fun getViewModelClass(): Class<DrawViewModel> {
        return DrawViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_draw
    }

    override fun initViews() {
        AdsHelper.logEvent(requireContext(), "ai_draw_view")
        dataBinding.drawView.rasmContext.color = ContextCompat.getColor(requireContext(), com.welvora.ads.R.color.black)
        // Starts with undo, redo and create all disabled, since a new canvas has nothing to undo,
        // redo or save.
        setActionsEnabled(true)
        val drawListener = DrawTouchListener(this)
        dataBinding.drawView.touchListener = drawListener
    }

    override fun initData() {
        dataBinding.undoButton.setOnClickListener(DrawButtonListener(this, 0))
        dataBinding.redoButton.setOnClickListener(DrawButtonListener(this, 1))
        // Action 0 clears the canvas, and action 2 at the create button takes the save path,
        // because DrawActionLambda treats any value other than 0 and 1 as create.
        dataBinding.clearButton.setOnClickAction(DrawActionLambda(this, 0))
        dataBinding.eraseButton.setOnClickListener(DrawButtonListener(this, 2))
        dataBinding.brushButton.setOnClickListener(DrawButtonListener(this, 3))
        dataBinding.createText.setOnClickAction(DrawActionLambda(this, 2))
    }

    /**
     * true marks the brush as the selected tool, false the eraser.
     */
    fun setToolSelected(value: Boolean) {
        if (value) {
            dataBinding.brushButton.setImageResource(R.drawable.ic_brush_select)
            dataBinding.eraseButton.setImageResource(R.drawable.ic_erase_unselect)
        } else {
            dataBinding.brushButton.setImageResource(R.drawable.ic_brush_unselect)
            dataBinding.eraseButton.setImageResource(R.drawable.ic_earase_select)
        }
    }

    /**
     * Redo and create are always disabled, but undo only when disableUndo is true, so the clear
     * action passes false and the clear can still be undone.
     */
    fun setActionsEnabled(disableUndo:Boolean) {
        if (disableUndo){
            dataBinding.undoButton.alpha = 0.5f
            dataBinding.undoButton.isEnabled = false
        }

        dataBinding.redoButton.alpha = 0.5f
        dataBinding.redoButton.isEnabled = false
        dataBinding.createText.alpha = 0.5f
        dataBinding.createText.isEnabled = false
    }
}
