// Stand-in for the MathJax renderer view (no registry serves it): it holds its TeX text and shows it as plain text, without rendering.
package de.timfreiheit.mathjax.android

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

open class MathJaxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val textView = TextView(context).also { addView(it) }

    /** The TeX source; shown with its $ delimiters left out. */
    var inputText: String = ""
        set(value) {
            field = value
            textView.text = value.replace("$", "")
        }

    fun setInputText(text: String, displayResultInsteadOfInput: Boolean = false, clearInputView: Boolean = false) {
        inputText = text
    }
}
