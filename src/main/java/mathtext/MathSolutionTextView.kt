/*
 * setTexts rebuilds the whole stack on each call, dropping earlier lines and their "=" views, and
 * keeps the two lists in step: hiddenViews[i] is the "=" before mathTextViews[i + 1]. An empty
 * list leaves the view empty; every line gets a CallbackAdapter of kind 5 on this view as its
 * text-change listener.
 */
package mathtext

import android.content.Context
import android.content.res.TypedArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.jalrinia.CallbackAdapter
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView

/**
 * The lines of a solution, one math text view each, stacked top to bottom; before each line but
 * the first stands an "=" that stays hidden until that line has its text. The attributes of the
 * enclosing MathSolutionView are handed in; no line style is read from them.
 */
class MathSolutionTextView(context: Context, attributes: TypedArray) : LinearLayout(context) {
    val mathTextViews = ArrayList<MathTextView>()
    val hiddenViews = ArrayList<View?>()

    init {
        orientation = VERTICAL
    }

    fun setTexts(texts: List<String>) {
        removeAllViews()
        mathTextViews.clear()
        hiddenViews.clear()
        texts.forEachIndexed { index, text ->
            if (index > 0) {
                // GONE, so it takes no space until shown.
                val equals = TextView(context).apply { this.text = "="; visibility = GONE }
                hiddenViews.add(equals)
                addView(equals)
            }
            val line = MathTextView(context)
            mathTextViews.add(line)
            addView(line)
            line.textSize = 24f
            // Attached before the text is assigned, so the first assignment can already notify it.
            line.setOnTextChangedListener(CallbackAdapter(this, 5))
            line.text = text
        }
    }
}
