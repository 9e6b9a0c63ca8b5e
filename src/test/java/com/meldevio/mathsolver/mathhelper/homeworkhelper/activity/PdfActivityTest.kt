/*
 * Tests the PDF viewer on a 360x800 dp screen with native graphics, so pages render to real
 * pixels. Before each test, openTwoPagePdf imports calculus.pdf through the main screen's PDF tab
 * and opens its row. It then waits until both pages are rendered and the loading dialog is closed.
 * The tests page through the bitmaps, read back the picture that Done hands on via solvedPicture,
 * and drag a crop box corner with built-up touch events.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.darkPixels
import com.meldevio.mathsolver.mathhelper.homeworkhelper.drawn
import com.meldevio.mathsolver.mathhelper.homeworkhelper.importPdf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.nextScreen
import com.meldevio.mathsolver.mathhelper.homeworkhelper.openPdfTab
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class PdfActivityTest {
    /**
     * Set by openTwoPagePdf before every test.
     */
    private lateinit var activity: PdfActivity

    // Imports the two-page calculus.pdf, a line of text on each page, on the main screen's PDF tab
    // and taps its row; the viewer renders the pages through PdfRenderer.
    @Before
    fun openTwoPagePdf() {
        val (main, tab) = openPdfTab()
        importPdf(main, tab, "calculus.pdf") { tab.dataBinding.resultList.childCount == 1 }
        click(tab.dataBinding.resultList.getChildAt(0))
        activity = Robolectric.buildActivity(PdfActivity::class.java, nextScreen()).setup().get()
        // Waits until both page bitmaps exist and the loading dialog is dismissed. While the
        // dialog is null the condition stays false.
        settle { activity.pages.size == 2 && activity.loadingDialog?.isShowing == false }
    }

    @Test
    fun pagesRenderTheirTextAndNextShowsPageTwo() {
        val binding = activity.mDataBinding
        assertEquals("Page 1 of 2", binding.pageNumberText.text.toString())
        // assertSame: the view shows the very bitmap held for page 1, not an equal one.
        assertSame(activity.pages[0], binding.pdfView.bitmap)
        // Over 500 dark pixels on each page shows that its text line was drawn.
        assertTrue(activity.pages.all { it.darkPixels() > 500 })
        binding.nextPageButton.performClick()
        assertEquals("Page 2 of 2", binding.pageNumberText.text.toString())
        assertSame(activity.pages[1], binding.pdfView.bitmap)
        // Going back from the last page shows that paging works in both directions.
        binding.previousPageButton.performClick()
        assertEquals("Page 1 of 2", binding.pageNumberText.text.toString())
    }

    @Test
    fun doneSolvesTheCropBoxRegion() {
        click(activity.mDataBinding.doneButton)
        val crop = solvedPicture("PdfActivity")
        // The crop is what the box shows over the page: the box less its 25 px border on each side.
        val box = activity.mDataBinding.pdfView.cropRect
        // Example: a box 400.4 px wide rounds to 400, which gives a 350 px wide crop.
        assertEquals(Math.round(box.width()) - 50, crop.width)
        assertEquals(Math.round(box.height()) - 50, crop.height)
        assertTrue(crop.darkPixels() > 100)
    }

    // On a screen wide enough that the crop box is over 400 px wide, the bottom-left corner is
    // dragged up past the top edge's 100 px zone: only the bottom edge follows, down to 100 px
    // under the top.
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    fun draggingTheBottomLeftCornerUpMovesOnlyTheBottomEdge() {
        val view = activity.mDataBinding.pdfView
        // Drawing first makes the view lay out its crop box before the rectangle is copied.
        drawn(view)
        val start = RectF(view.cropRect)
        val time = SystemClock.uptimeMillis()
        // Every event shares one down time and uses the box's left edge as x, so only y changes.
        fun touch(action: Int, y: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, start.left, y, 0))
            drawn(view)
        }
        var y = start.bottom
        touch(MotionEvent.ACTION_DOWN, y)
        // Moves up in 30 px steps until y is within 50 px of the old top. With top 200 and bottom
        // 800, y runs 770, 740, … and stops at 230.
        while (y > start.top + 50) { y -= 30; touch(MotionEvent.ACTION_MOVE, y) }
        touch(MotionEvent.ACTION_UP, y)
        // The top edge stays exactly where it was, since the drag started on a bottom corner.
        assertEquals(start.top, view.cropRect.top, 0f)
        assertEquals(start.top + 100, view.cropRect.bottom, 0f)
    }
}
