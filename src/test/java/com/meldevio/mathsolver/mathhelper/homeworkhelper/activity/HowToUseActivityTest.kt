/*
 * Checks the how-to-use screen: each tab swaps the guide list's steps and recolours the tab
 * labels, and back finishes the screen. shownSteps measures and lays out the RecyclerView before
 * it reads the rows, because a RecyclerView only creates child views during layout. It is called
 * again after every tab click, so each read reflects that tab's data.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.widget.TextView
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HowToUseActivityTest {
    private fun HowToUseActivity.shownSteps(): List<String> {
        val list = dataBinding.recyclerView
        // measure(0, 0) passes UNSPECIFIED specs. The 1000x3000 layout is tall enough for every
        // step to get a child view.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_guide)!!.text.toString() }
    }

    @Test
    fun eachTabShowsItsSteps() {
        val activity = Robolectric.buildActivity(HowToUseActivity::class.java).setup().get()
        val b = activity.dataBinding
        // Before any click, the default tab shows three steps.
        assertEquals(3, activity.shownSteps().size)
        assertEquals(activity.getString(R.string._3_typing_to_solve), activity.shownSteps()[2])

        click(b.graphText)
        assertEquals(listOf(activity.getString(R.string._1_select_equation),
            activity.getString(R.string._2_enter_data_for_the_equation_and_get_results)), activity.shownSteps())
        // The picked tab's label turns white, and the aiMath label, which was selected before,
        // turns grey.
        assertEquals(activity.getColor(R.color.white), b.graphText.currentTextColor)
        assertEquals(activity.getColor(R.color.color_787B82), b.aiMathText.currentTextColor)

        click(b.pdfText)
        assertEquals(activity.getString(R.string._1_select_pdf_folder_from_device), activity.shownSteps()[0])
        // The PDF tab has two steps, the first being the folder pick.
        assertEquals(2, activity.shownSteps().size)

        click(b.toolbarBinding.backButton)
        assertTrue(activity.isFinishing)
    }
}
