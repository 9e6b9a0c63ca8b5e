/*
 * Routes focus changes from one shared listener class to different owners, chosen by type. target
 * must be the class that type expects, or the cast throws ClassCastException.
 */
package app.listener

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment

/**
 *  @Description Shared View.OnFocusChangeListener; [type] selects how [target] reacts to a focus change
 */
class FocusChangeListener(
    val target: Any,
    val type : Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when(type){
            0 -> {
                val delegate = target as ClearIconDelegate
                // Runs on both focus gain and loss, passing the result of shouldShowIcon to
                // animateIcon.
                delegate.animateIcon(delegate.shouldShowIcon())
            }
            1 -> {
                (target as DropdownIconDelegate).editTextHasFocus = hasFocus
                target.refreshIconState()
                // Only focus loss unchecks the icon and clears popupDirty.
                if(!hasFocus){
                    target.setIconChecked(false)
                    target.popupDirty = false
                }
            }
            2 -> {
                val activity = target as GraphActivity
                // Only focus gain shows the switcher; losing focus leaves it as it is.
                if(hasFocus){
                    activity.keyboardSwitcher.show()
                }
            }
            // Type 3 and every unlisted type behave alike, showing the fragment's keyboardSwitcher
            // on focus gain.
            3 -> {
                val fragment = target as CalculatorFragment
                if(hasFocus){
                    fragment.keyboardSwitcher.show()
                }
            }
            else -> {
                val fragment = target as CalculatorFragment
                if(hasFocus){
                    fragment.keyboardSwitcher.show()
                }
            }
        }
    }
}
