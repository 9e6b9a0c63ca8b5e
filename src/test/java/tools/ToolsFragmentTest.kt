package tools

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.formulas.FormulasFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.converter.ConverterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.unitconverter.UnitConverterFragment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ToolsFragmentTest {
    private fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun formulasShowFirstAndAUnitCategoryOpensItsConverter() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tools = ToolsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tools).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = { tools.childFragmentManager.findFragmentById(R.id.fragment_tools_container) }
        assertTrue(shown() is FormulasFragment)
        assertTrue(tools.dataBinding.mathText.isSelected)

        click(tools.dataBinding.unitText)
        val units = shown() as UnitConverterFragment
        assertTrue(tools.dataBinding.unitText.isSelected && !tools.dataBinding.mathText.isSelected)
        click(units.dataBinding.llLength)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConverterActivity::class.java.name, started.component!!.className)
        assertEquals("Length", started.getStringExtra("unit_name"))
    }
}
