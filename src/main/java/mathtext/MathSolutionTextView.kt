package mathtext

import android.content.Context
import android.content.res.TypedArray
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The lines of a solution, one text view each, stacked top to bottom. The attributes of the
 * enclosing MathSolutionView are handed in; no line style is read from them.
 */
class MathSolutionTextView(context: Context, attributes: TypedArray) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }

    fun setTexts(texts: List<String>) {
        removeAllViews()
        texts.forEach { addView(TextView(context).apply { text = it }) }
    }
}
