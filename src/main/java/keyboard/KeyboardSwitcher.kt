/*
 * Every change goes through refresh, which walks all keyboards and sets each one's visibility;
 * select while hidden only records the choice, and the next show reveals it.
 */
package keyboard

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.keyboard.KeyboardView
import keyboardlayout.Keyboard

/**
 * Shows at most one of the screen's keyboards: the selected one while the keyboard is up, none
 * while it is hidden.
 */
class KeyboardSwitcher(
    private val elements: HashMap<KeyboardType, Pair<KeyboardView, Keyboard>>,
    private var selected: KeyboardType,
) {
    /**
     * Starts false; the views keep their layout visibility until the first show, hide or select.
     */
    private var shown = false

    fun show() {
        shown = true
        refresh()
    }

    fun hide() {
        shown = false
        refresh()
    }

    fun toggle() = if (shown) hide() else show()

    fun select(type: KeyboardType) {
        selected = type
        refresh()
    }

    fun refresh() {
        elements.forEach { (type, element) ->
            element.first.visibility = if (shown && type == selected) View.VISIBLE else View.GONE
        }
    }
}
