/*
 * Keys are told apart by their first code only; a key with no codes counts as 0 and so types its
 * text.
 */
package keyboard

import android.inputmethodservice.Keyboard
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView

/**
 * Turns the keys of the on-screen keyboards into edits of the input: a key adds its output text
 * (or its label); the special keys, by code, delete the last character, clear, undo, hide the
 * keyboard or switch to another keyboard.
 */
class KeyboardInputListener(private val switcher: KeyboardSwitcher, private val input: MathTextView) {

    fun onKey(key: Keyboard.Key) {
        val code = key.codes.firstOrNull() ?: 0
        when {
            // On empty text this leaves it empty, as dropLast(1) of "" is "".
            code == Keyboard.KEYCODE_DELETE -> input.edit(input.text.dropLast(1))
            code == Keyboard.KEYCODE_CANCEL -> switcher.hide()
            code == CLEAR -> input.edit("")
            code == UNDO -> input.undo()
            // Any code at or below -10 picks a keyboard at index SWITCH - code: -12 gives index 2,
            // FunctionsKeyboard, so with five types the codes run from -10 to -14.
            code <= SWITCH -> switcher.select(KeyboardType.values()[SWITCH - code])
            else -> input.edit(input.text + (key.text ?: key.label))
        }
    }

    companion object {
        const val CLEAR = -7
        const val UNDO = -8

        /** -10 switches to the first keyboard type, -11 to the second, and so on. */
        const val SWITCH = -10
    }
}
