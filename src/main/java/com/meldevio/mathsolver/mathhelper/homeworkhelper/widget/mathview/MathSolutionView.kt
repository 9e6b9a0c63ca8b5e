/*
 * Container that stacks a solution text view and five placeholder views, all starting hidden:
 * loading, invalid input, incomplete input, exceeded character limit and failed solve. showView
 * hides the view recorded in currentView before showing and recording the new one. clearSolution
 * empties the text and hides the current view. The placeholder pair only toggles the current
 * view's visibility without changing which view is current.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import mathtext.MathSolutionTextView

class MathSolutionView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    val solutionView: MathSolutionTextView
    val loadingView: View
    val invalidInputView: View
    val incompleteInputView: View
    private val characterLimitView: View
    val failedToSolveView: View
    /**
     * The child this class last made visible through showView; null when there is none.
     */
    var currentView: View? = null
    /**
     * Also set on the solution text, so taps on it reach the same listener as taps on the
     * container.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        solutionView.setOnClickListener(onClickListener)
    }

    fun clearSolution() {
        solutionView.setTexts(listOf(""))
        if (currentView != null) {
            currentView!!.visibility = GONE
        }
        currentView = null
    }

    fun showCharacterLimitView() {
        showView(characterLimitView)
    }

    fun showView(view: View) {
        if ((currentView != null) && (view != currentView)) {
            currentView!!.visibility = GONE
        }
        currentView = view
        currentView!!.visibility = VISIBLE
    }

    /** Shows the lines of an answer of the calculator, less its last line (the input answered). */
    fun showResult(lines: List<String>) {
        // For example, ["x = 2", "2x = 4"] passes only ["x = 2"]; an empty list passes an empty
        // list.
        solutionView.setTexts(lines.dropLast(1))
        showView(solutionView)
    }

    /** Shows the state view of a calculator error, given as its string id. */
    fun showError(messageId: Int) {
        // Any id other than invalid_input, not only a solve failure, shows the failed-to-solve
        // view.
        showView(if (messageId == R.string.invalid_input) invalidInputView else failedToSolveView)
    }

    /** Hides the state view shown (loading, invalid input...), and shows it again. */
    fun hideAllPlaceHolders() {
        currentView?.visibility = GONE
    }

    fun showAllPlaceHolders() {
        currentView?.visibility = VISIBLE
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MathSolutionView)
        val loadingResource = typedArray.getResourceId(
            R.styleable.MathSolutionView_loadingView, 0
        )
        val invalidInputResource =
            typedArray.getResourceId(R.styleable.MathSolutionView_invalidInputView, 0)
        val incompleteInputResource =
            typedArray.getResourceId(R.styleable.MathSolutionView_incompleteInputView, 0)
        val characterLimitExceededResource = typedArray.getResourceId(
            R.styleable.MathSolutionView_characterLimitExceededView, 0
        )
        val failedToSolveResource =
            typedArray.getResourceId(R.styleable.MathSolutionView_failedToSolveView, 0)
        // Built before recycle because it reads its own attributes from the same typed array.
        solutionView = MathSolutionTextView(context, typedArray)
        solutionView.visibility = GONE
        addView(solutionView)
        typedArray.recycle()
        // A missing attribute leaves the id at 0, and inflating id 0 throws. Views added later are
        // drawn above earlier ones.
        loadingView = inflate(context, loadingResource, null)
        loadingView.visibility = GONE
        addView(loadingView)
        invalidInputView = inflate(context, invalidInputResource, null)
        invalidInputView.visibility = GONE
        addView(invalidInputView)
        incompleteInputView = inflate(context, incompleteInputResource, null)
        incompleteInputView.visibility = GONE
        addView(incompleteInputView)
        characterLimitView = inflate(context, characterLimitExceededResource, null)
        characterLimitView.visibility = GONE
        addView(characterLimitView)
        failedToSolveView = inflate(context, failedToSolveResource, null)
        failedToSolveView.visibility = GONE
        addView(failedToSolveView)
    }
}
