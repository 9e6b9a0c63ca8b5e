package tools

import app.formulas.FormulasFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.unitconverter.UnitConverterFragment

/** Starts the app's main screen and taps its Tools tab, as a user does. */
fun openTools(): ToolsFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    click(main.dataBinding.toolsTab)
    return main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as ToolsFragment
}

/** The screen the Tools tab shows below its two switches. */
fun ToolsFragment.shown() = childFragmentManager.findFragmentById(R.id.fragment_tools_container)

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {
    @Test
    fun formulasShowFirstAndAUnitCategoryOpensItsConverter() {
        val tools = openTools()
        assertTrue(tools.shown() is FormulasFragment)
        assertTrue(tools.dataBinding.mathText.isSelected)

        click(tools.dataBinding.unitText)
        val units = tools.shown() as UnitConverterFragment
        assertTrue(tools.dataBinding.unitText.isSelected && !tools.dataBinding.mathText.isSelected)
        click(units.dataBinding.llLength)
        val started = nextScreen()!!
        assertEquals(ConverterActivity::class.java.name, started.component!!.className)
        assertEquals("Length", started.getStringExtra("unit_name"))
    }
}
