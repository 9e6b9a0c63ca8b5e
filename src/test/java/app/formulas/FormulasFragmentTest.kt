package app.formulas

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.facebook.appevents.g_2
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormulasFragmentTest {
    private fun waitUntil(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    // Opens the formulas screen as a fresh start does and waits until the list is shown.
    private fun open(): FormulasFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FormulasFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitUntil { fragment.dataBinding.formulaList.adapter != null }
        return fragment
    }

    private fun shownNames(fragment: FormulasFragment, count: Int = fragment.formulasAdapter.itemCount): List<String> {
        val list = fragment.dataBinding.formulaList
        return (0 until count).map {
            (list.findViewHolderForAdapterPosition(it) as FormulaViewHolder).nameText.text.toString()
        }
    }

    private fun pinned(image: String) = runBlocking {
        g_2.g(RuntimeEnvironment.getApplication()).getCacheDao().queryByImage(image).isNotEmpty()
    }

    @Test
    fun listsTheShippedFormulasAndSearchFiltersThem() {
        val fragment = open()
        assertEquals(5, fragment.formulasAdapter.itemCount)
        fragment.dataBinding.searchInput.setText("AREA of")
        waitUntil { shownNames(fragment) == listOf("Area of a circle", "Area of a rectangle", "Area of a triangle") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.dataBinding.clearButton.performClick()
        assertEquals("", fragment.dataBinding.searchInput.text.toString())
        waitUntil { fragment.formulasAdapter.itemCount == 5 }
    }

    @Test
    fun aPinnedFormulaComesFirstAfterARestartUntilUnpinned() {
        val fragment = open()
        val position = 1
        val rectangle = fragment.formulas[position]
        val pin = (fragment.dataBinding.formulaList.findViewHolderForAdapterPosition(position) as FormulaViewHolder).favoriteImage
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pin.performClick()
        waitUntil { pinned(rectangle.formulasImg) }
        val shownPin = (fragment.dataBinding.formulaList.findViewHolderForAdapterPosition(position) as FormulaViewHolder).favoriteImage
        assertEquals(R.drawable.pin_fill, shadowOf(shownPin.drawable).createdFromResId)

        val restarted = open()
        assertEquals("Area of a rectangle", shownNames(restarted, 1)[0])
        assertEquals(true, restarted.formulas[0].isChoose)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (restarted.dataBinding.formulaList.findViewHolderForAdapterPosition(0) as FormulaViewHolder).favoriteImage.performClick()
        waitUntil { !pinned(rectangle.formulasImg) }
        assertEquals("Area of a circle", open().formulas[0].formulasName)
    }
}
