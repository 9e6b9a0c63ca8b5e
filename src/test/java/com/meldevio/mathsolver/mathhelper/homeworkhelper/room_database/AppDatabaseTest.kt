package com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database

import androidx.room.CoroutinesRoom
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.formulas.FormulasModel
import com.facebook.appevents.g_2
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tasks.DaoCallable

// The three DAOs write and read their tables in the app's database file.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private val database = g_2.g(RuntimeEnvironment.getApplication())

    @Test
    fun pdfRowsAreInsertedFoundBookmarkedAndDeleted() = runBlocking {
        val dao = database.settingsDao()
        dao.insertPdf(PdfModel(null, "content://a", "/files/a.pdf", false, false))
        dao.insertPdf(PdfModel(null, "content://b", "/files/b.pdf", false, false))
        val b = dao.getPdfFromPath("/files/b.pdf")!!
        dao.updatePdf(b.copy(bookmark = true))
        assertEquals(listOf("/files/b.pdf"), dao.getBookmarkPdf().map { it.path })
        dao.deletePdf(b)
        assertNull(dao.getPdfFromPath("/files/b.pdf"))
        assertEquals(listOf("/files/a.pdf"), dao.getAllPdf().map { it.path })
    }

    @Test
    fun historyListsNewestFirstAndDeletesById() = runBlocking {
        val dao = database.getHistoryDao()
        dao.insertHistory(HistoryModel(null, "/files/1.png", "ScanFragment", false, false))
        dao.insertHistory(HistoryModel(null, "/files/2.png", "DrawFragment", false, false))
        val rows = dao.getAllHistory()
        assertEquals(listOf("/files/2.png", "/files/1.png"), rows.map { it.path })
        dao.deleteHistory(rows[0])
        assertEquals(listOf("/files/1.png"), dao.getAllHistory().map { it.path })
        assertEquals(1, dao.getHistoryByPath("/files/1.png").size)
    }

    @Test
    fun formulaFavouriteIsFoundByImageAndRemovedByName() = runBlocking {
        val dao = database.getCacheDao()
        val formula = FormulasModel("Area", "file:///android_asset/mathformulas/Area.png", true, null)
        CoroutinesRoom.execute(database, true, DaoCallable(4, dao, formula))
        assertEquals(listOf("Area"), dao.queryByImage(formula.formulasImg).map { it.formulasName })
        CoroutinesRoom.execute(database, true, DaoCallable(5, dao, "Area"))
        assertEquals(0, dao.queryByImage(formula.formulasImg).size)
    }
}
