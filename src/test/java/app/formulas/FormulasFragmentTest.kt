/*
 * Robolectric tests of the formula list behind the Tools tab. The list must show the asset files
 * under mathformulas in order, and search must narrow it without regard to case. A pin must be
 * written to the Room database, so that a newly started app lists the pinned formula first until
 * it is unpinned. Each open starts a new MainActivity, while the database carries over between
 * opens.
 */
package app.formulas

import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.openTools
import com.meldevio.mathsolver.mathhelper.homeworkhelper.shown

@RunWith(RobolectricTestRunner::class)
class FormulasFragmentTest {
    // Starts the app, opens its Tools tab and waits until the formula list is shown.
    private fun open(): FormulasFragment {
        val fragment = openTools().shown() as FormulasFragment
        assertTrue(settle { fragment.dataBinding.formulaList.adapter != null })
        return fragment
    }

    private fun row(fragment: FormulasFragment, position: Int): FormulaViewHolder {
        val list = fragment.dataBinding.formulaList
        // The RecyclerView only binds rows near the visible area, so it is scrolled to the row and
        // the looper is run until a holder exists.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as FormulaViewHolder
    }

    // The names in the list from the top, scrolling down to each row as a user would.
    private fun shownNames(fragment: FormulasFragment) =
        (0 until fragment.formulasAdapter.itemCount).map { row(fragment, it).nameText.text.toString() }

    private fun pinned(image: String) = runBlocking {
        // Asks the DAO directly, not the screen, whether a row with this image is stored.
        DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication()).getFormulaDao().queryByImage(image).isNotEmpty()
    }

    @Test
    fun listsTheShippedFormulasAndSearchFiltersThem() {
        val fragment = open()
        // Expected names are the asset file names cut at their last dot, in the order the asset
        // manager lists them.
        val shipped = fragment.requireContext().assets.list("mathformulas")!!.map { it.substringBeforeLast(".") }
        assertEquals(shipped, shownNames(fragment))
        fragment.dataBinding.searchInput.setText("AREA of")
        assertTrue(settle { shownNames(fragment) == listOf("Area of a circle", "Area of a rectangle", "Area of a triangle") })
        click(fragment.dataBinding.clearButton)
        assertEquals("", fragment.dataBinding.searchInput.text.toString())
        assertTrue(settle { shownNames(fragment) == shipped })
    }

    @Test
    fun aPinnedFormulaComesFirstAfterARestartUntilUnpinned() {
        val fragment = open()
        // Index 1 holds the rectangle, which is the row pinned here.
        val rectangle = fragment.formulas[1]
        click(row(fragment, 1).favoriteImage)
        assertTrue(settle { pinned(rectangle.formulasImg) })
        assertEquals(R.drawable.pin_fill, shadowOf(row(fragment, 1).favoriteImage.drawable).createdFromResId)

        val restarted = open()
        assertEquals("Area of a rectangle", row(restarted, 0).nameText.text.toString())
        assertEquals(R.drawable.pin_fill, shadowOf(row(restarted, 0).favoriteImage.drawable).createdFromResId)
        click(row(restarted, 0).favoriteImage)
        assertTrue(settle { !pinned(rectangle.formulasImg) })
        // Once unpinned, the circle, first in the plain order, is on top again.
        assertEquals("Area of a circle", row(open(), 0).nameText.text.toString())
    }
}
