/*
 * Robolectric tests of the PDF tab. Before each test the main screen is started and the tab is
 * opened. Most tests then import test PDFs through the picker result and check the listed rows,
 * the copies in filesDir, search, sorting, bookmarks, deletion, and leaving the tab during a
 * blocked database write. Waits go through settle, so background copies and database work can
 * finish first.
 */
package app.pdf

import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import app.sheets.SortPdfSheet
import app.ui.UriFileCopier
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.click
import com.meldevio.mathsolver.mathhelper.homeworkhelper.importPdf
import com.meldevio.mathsolver.mathhelper.homeworkhelper.openPdfTab
import com.meldevio.mathsolver.mathhelper.homeworkhelper.settle
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class PdfFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var fragment: PdfFragment

    @Before
    fun openTheTab() {
        openPdfTab().let { (main, tab) -> activity = main; fragment = tab }
    }

    /**
     * Reads the RecyclerView's attached children, so only rows laid out on screen are seen.
     */
    private fun rows() = fragment.dataBinding.resultList.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun names() = rows().map { it.text(R.id.tv_name) }

    private fun row(name: String) = rows().first { it.text(R.id.tv_name) == name }

    private fun import(name: String, done: () -> Boolean) = importPdf(activity, fragment, name, done)

    /**
     * The second import waits for two rows, so algebra is always listed before calculus is picked.
     */
    private fun importBoth() {
        import("algebra.pdf") { names().size == 1 }
        import("calculus.pdf") { names().size == 2 }
    }

    @Test
    fun importedPdfsAreListedWithNameAndSize() {
        importBoth()
        assertEquals(listOf("algebra.pdf", "calculus.pdf"), names())
        val sizes = rows().map { it.text(R.id.tv_size) }
        // Expected sizes are the resources' byte counts, 310 and 846, formatted the way the row
        // shows them.
        assertEquals(listOf(310L, 846L).map { Formatter.formatShortFileSize(app, it) }, sizes)
        assertEquals(846L, File(app.filesDir, "calculus.pdf").length())
        // A row opens the viewer with its PDF.
        click(row("calculus.pdf"))
        val viewer = shadowOf(app).nextStartedActivity
        assertEquals(PdfActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the copy in filesDir, not the picked file in cacheDir, as the
        // PdfModel under PDF_MODEL.
        assertEquals(File(app.filesDir, "calculus.pdf").path, (viewer.getSerializableExtra("PDF_MODEL") as PdfModel).path)
    }

    @Test
    fun importingTheSameFileAgainAddsNoRow() {
        importBoth()
        import("algebra.pdf") { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.getString(R.string.file_exist), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("algebra.pdf", "calculus.pdf"), names())
    }

    @Test
    fun copyingOverAFileOfTheSameNameReportsOnlyItsPath() {
        val picked = File(app.cacheDir, "calculus.pdf")
        picked.writeBytes(javaClass.getResourceAsStream("/pdf/calculus.pdf")!!.readBytes())
        val results = mutableListOf<String?>()
        // Both copies report the same target path, so a second copy with the same name is not
        // given a new name.
        repeat(2) { UriFileCopier(app, Uri.fromFile(picked), "calculus.pdf") { results += it }.copy() }
        val copy = File(app.filesDir, "calculus.pdf").path
        assertEquals(listOf(copy, copy), results)
    }

    @Test
    fun searchByPartOfANameNarrowsTheList() {
        importBoth()
        fragment.dataBinding.searchEdit.setText("CALC")
        // CALC still finds calculus.pdf, so the search ignores case.
        settle { names().size == 1 }
        assertEquals(listOf("calculus.pdf"), names())
        click(fragment.dataBinding.clearIcon)
        settle { names().size == 2 }
        assertEquals("", fragment.dataBinding.searchEdit.text.toString())
    }

    private fun sortBy(rowId: Int) {
        // The search icon opens the sort sheet, found by its tag; a row and then OK apply the
        // choice.
        click(fragment.dataBinding.searchIcon)
        val sheet = fragment.childFragmentManager.findFragmentByTag("BtsSortPdf") as SortPdfSheet
        click(sheet.dialog!!.findViewById(rowId))
        click(sheet.dialog!!.findViewById(R.id.tv_ok))
    }

    @Test
    fun sortByDateAndByNameReordersTheList() {
        importBoth()
        // Algebra gets the older time, so newest-first date order differs from name order.
        File(app.filesDir, "algebra.pdf").setLastModified(1_600_000_000_000)
        File(app.filesDir, "calculus.pdf").setLastModified(1_700_000_000_000)
        sortBy(R.id.rl_last_modified)
        assertEquals(listOf("calculus.pdf", "algebra.pdf"), names())
        sortBy(R.id.rl_name)
        assertEquals(listOf("algebra.pdf", "calculus.pdf"), names())
        assertEquals("NAME", fragment.sortType)
    }

    @Test
    fun bookmarkedPdfShowsUnderBookmark() {
        importBoth()
        click(row("calculus.pdf").findViewById(R.id.img_bookmark))
        // The search card switches the list to bookmarked PDFs only, and the result card later
        // switches back to all of them.
        click(fragment.dataBinding.searchCard)
        settle { names().size == 1 }
        assertEquals(listOf("calculus.pdf"), names())
        // Taking the bookmark off in the Bookmark list drops the row there at once, and a search
        // there does not bring it back.
        click(row("calculus.pdf").findViewById(R.id.img_bookmark))
        settle { names().isEmpty() }
        fragment.dataBinding.searchEdit.setText("calc")
        settle()
        assertEquals(emptyList<String>(), names())
        click(fragment.dataBinding.resultCard)
        settle { names().size == 2 }
        click(fragment.dataBinding.searchCard)
        // With no bookmarks left, the empty layout shows and the list is made INVISIBLE, not GONE.
        settle { fragment.dataBinding.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, fragment.dataBinding.resultList.visibility)
    }

    @Test
    fun leavingTheTabWhileABookmarkIsSavedShowsNoNoticeAndNoError() {
        importBoth()
        // Another write holds the database, so the bookmark is still being saved when the tab goes.
        val db = fragment.pdfViewModel.database!!
        val held = CountDownLatch(1)
        val release = CountDownLatch(1)
        // Another thread opens a Room transaction and blocks inside it until release, so the
        // bookmark write has to wait.
        thread { db.runInTransaction { held.countDown(); release.await() } }
        // Returns only once that thread is inside its transaction.
        held.await()
        val errors = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread are collected instead of ending the run, and the old
        // handler is restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(errors) { errors += e } }
        try {
            click(row("calculus.pdf").findViewById(R.id.img_bookmark))
            // The tab is left while the bookmark write is still blocked.
            click(activity.dataBinding.toolsTab)
            release.countDown()
            // Waits until the delayed bookmark write reaches the database.
            settle { runBlocking { db.getPdfDao().getAllPdf() }.any { it.bookmark } }
            var steps = 0
            // Twenty more steps give any late callback from the closed tab time to run.
            settle { ++steps == 20 }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), errors)
        // No toast appeared at all during the test.
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deletingAfterConfirmRemovesFileAndRow() {
        importBoth()
        click(row("algebra.pdf").findViewById(R.id.img_delete))
        // The confirm button of the most recent dialog starts the deletion.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm))
        settle { names().size == 1 && !File(app.filesDir, "algebra.pdf").exists() }
        assertEquals(listOf("calculus.pdf"), names())
        assertFalse(File(app.filesDir, "algebra.pdf").exists())
        // A search does not bring the deleted row back.
        fragment.dataBinding.searchEdit.setText("alg")
        settle()
        assertEquals(emptyList<String>(), names())
        // The stored rows also hold only calculus, matched by the file name of each path.
        val rows = runBlocking { fragment.pdfViewModel.database!!.getPdfDao().getAllPdf() }
        assertEquals(listOf("calculus.pdf"), rows.map { File(it.path).name })
    }
}
