package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.content.Intent
import android.graphics.Bitmap
import app.callbacks.PdfResultHandler
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.solvedPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class PdfActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: PdfActivity
    private val pages = mutableListOf(
        Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888),
        Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888)
    )

    // Opens the two-page PDF the way the list does. Under Robolectric new PdfRenderer(fd) throws:
    // PdfProcessor.create calls ParcelFileDescriptor.detachFd, which fails on the JVM, and past it
    // PdfDocumentProxy is native pdfium, which Robolectric's native runtime lacks. So PdfPageRenderer
    // yields no page and the app takes its empty-document path (toast, finish, which leaves the
    // activity alive here); then the two pages the renderer would hand over are given to the same
    // completion handler, PdfResultHandler mode 3.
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
    fun doneSolvesTheCropBoxRegion() {
        click(activity.mDataBinding.doneButton)
        val crop = solvedPicture("PdfActivity")
        // The crop is what the box shows over the page: the box less its 25 px border on each side.
        val box = activity.mDataBinding.pdfView.cropRect
        assertEquals(Math.round(box.width()) - 50, crop.width)
        assertEquals(Math.round(box.height()) - 50, crop.height)
    }
}
