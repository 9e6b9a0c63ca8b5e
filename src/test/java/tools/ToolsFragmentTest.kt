/*
 * Checks that the Tools tab opens on the formulas screen with its switch selected, and that each
 * switch shows its own screen and moves the selection to itself.
 */
package tools

import app.formulas.FormulasFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.openTools
import com.meldevio.mathsolver.mathhelper.homeworkhelper.shown
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.unitconverter.UnitConverterFragment

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun formulasShowFirstAndEachSwitchShowsItsScreen() {
        val tools = openTools()
        assertTrue(tools.shown() is FormulasFragment)
        assertTrue(tools.dataBinding.mathText.isSelected)

        click(tools.dataBinding.unitText)
        assertTrue(tools.shown() is UnitConverterFragment)
        // Only one switch is selected at a time.
        assertTrue(tools.dataBinding.unitText.isSelected && !tools.dataBinding.mathText.isSelected)
        // Going back to formulas must swap the screen again rather than keep the converter.
        click(tools.dataBinding.mathText)
        assertTrue(tools.shown() is FormulasFragment)
    }
}
