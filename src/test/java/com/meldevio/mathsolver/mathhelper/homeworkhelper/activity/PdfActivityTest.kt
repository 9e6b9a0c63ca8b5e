package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import app.callbacks.PdfResultHandler
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PdfActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: PdfActivity
    private val pages = mutableListOf(
        Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888),
        Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
    )

    private fun settle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 5000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        } while (!done() && System.currentTimeMillis() < end)
    }

    // Opens the two-page PDF the way the list does. Under Robolectric new PdfRenderer(fd) throws
    // (PdfProcessor.create cannot detach the descriptor, and pdfium is not in Robolectric's native
    // runtime), so PdfPageRenderer yields no page; the two pages it would hand over are given to
    // the same completion handler.
    @Before
    fun openTwoPagePdf() {
        val file = File(app.filesDir, "calculus.pdf")
        file.writeBytes(javaClass.getResourceAsStream("/pdf/calculus.pdf")!!.readBytes())
        val intent = Intent(app, PdfActivity::class.java)
            .putExtra("PDF_MODEL", PdfModel(1, file.toURI().toString(), file.path, false, false))
        activity = Robolectric.buildActivity(PdfActivity::class.java, intent).setup().get()
        settle { activity.loadingDialog?.isShowing == false }
        PdfResultHandler(activity, 3)(pages)
        settle()
    }

    @Test
    fun nextShowsPageTwoAndThePageNumberFollows() {
        val binding = activity.mDataBinding
        assertEquals("Page 1 of 2", binding.pageNumberText.text.toString())
        assertSame(pages[0], binding.pdfView.bitmap)
        binding.nextPageButton.performClick()
        assertEquals("Page 2 of 2", binding.pageNumberText.text.toString())
        assertSame(pages[1], binding.pdfView.bitmap)
        binding.previousPageButton.performClick()
        assertEquals("Page 1 of 2", binding.pageNumberText.text.toString())
    }

    @Test
    fun doneHandsTheCropBoxRegionToTheResultScreen() {
        val view = activity.mDataBinding.pdfView
        activity.mDataBinding.doneButton.performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val result = shadowOf(app).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals("PdfActivity", result.getStringExtra("SCREEN"))
        // The default crop box is the middle half of the width and third of the height, cut from
        // the top 3:4 of the page view, less the 25 px border on each side.
        val crop = BitmapFactory.decodeFile(result.getStringExtra("PATH"))
        assertEquals(view.width / 2 - 50, crop.width)
        assertEquals(Math.round(view.width * 4 / 3 / 3f) - 50, crop.height)
    }
}
