/*
 * Every field starts null and must be set before any call, as each call dereferences database with
 * !!. Reads bind zero or one argument and pass a queryType to PdfQueryTask outside a transaction;
 * writes pass the model and an operation code to PdfWriteTask inside one. The casts rely on types
 * 0 and 1 returning lists and type 2 one model or null.
 */
package pdf.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel
import dao.InsertAdapter

/**
 * Room DAO of the Pdf table (AppDatabase.getPdfDao()); AppDatabase_Impl sets its fields.
 */
class PdfDatabaseHolder {
    @JvmField var database: RoomDatabase? = null
    @JvmField var insertAdapter: InsertAdapter? = null
    @JvmField var deleteAdapter: PdfDeleteUpdateAdapter? = null
    @JvmField var updateAdapter: PdfDeleteUpdateAdapter? = null

    suspend fun getAllPdf() = query("SELECT * FROM Pdf", null, 0) as List<PdfModel>

    /**
     * A row counts as bookmarked when bookmark is nonzero, as SQLite treats nonzero integers as
     * true.
     */
    suspend fun getBookmarkPdf() = query("SELECT * FROM Pdf WHERE bookmark", null, 1) as List<PdfModel>

    suspend fun getPdfFromPath(path: String) = query("SELECT * FROM Pdf WHERE path = ?", path, 2) as PdfModel?

    suspend fun insertPdf(pdfModel: PdfModel) = write(pdfModel, 0)

    suspend fun deletePdf(pdfModel: PdfModel) = write(pdfModel, 1)

    suspend fun updatePdf(pdfModel: PdfModel) = write(pdfModel, 2)

    private suspend fun query(sql: String, path: String?, queryType: Int): Any? {
        val query = RoomSQLiteQuery.acquire(sql, if (path == null) 0 else 1)
        path?.let { query.bindString(1, it) }
        return CoroutinesRoom.execute(database!!, false, CancellationSignal(), PdfQueryTask(this, query, queryType))
    }

    private suspend fun write(pdfModel: PdfModel, operation: Int) {
        CoroutinesRoom.execute(database!!, true, PdfWriteTask(this, pdfModel, operation))
    }
}
