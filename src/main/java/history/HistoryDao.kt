/*
 * Reads run outside a transaction with a cancellation signal, while inserts and deletes run inside
 * one; every call suspends through CoroutinesRoom. Each read acquires a pooled query, turns every
 * cursor row into a HistoryModel by column position and releases the query afterward.
 */
package history

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.formula.db.DeleteRowStatement
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import dao.InsertAdapter
import java.util.concurrent.Callable

/**
 * Room DAO of the History table: one row per saved result (its picture path and type).
 */
class HistoryDao(val database: RoomDatabase, val kind: Int) {
    /**
     * Kind 8 falls to InsertAdapter's History branch, so HistoryModel fields go to the History
     * columns.
     */
    private val insertAdapter = InsertAdapter(this, database, 8)
    private val deleteAdapter = DeleteRowStatement(this, database, 1)

    /** Newest first. */
    suspend fun getAllHistory(): List<HistoryModel> =
        load(RoomSQLiteQuery.acquire("SELECT pdfId, path, type, deleteMode, isCheck FROM History ORDER BY pdfId DESC", 0))

    suspend fun getHistoryByPath(path: String): List<HistoryModel> =
        load(RoomSQLiteQuery.acquire("SELECT pdfId, path, type, deleteMode, isCheck FROM History WHERE path = ?", 1).apply { bindString(1, path) })

    suspend fun insertHistory(historyModel: HistoryModel) {
        CoroutinesRoom.execute(database, true, Callable { insertAdapter.insert(historyModel) })
    }

    suspend fun deleteHistory(historyModel: HistoryModel) {
        CoroutinesRoom.execute(database, true, Callable { deleteAdapter.handle(historyModel) })
    }

    /**
     * Positions 0 to 4 below must match the column order of the SELECT lists above.
     */
    private suspend fun load(query: RoomSQLiteQuery) = CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
        try {
            query(database, query, false, null).use { cursor ->
                List(cursor.count) {
                    cursor.moveToNext()
                    // Integer flags read as true when nonzero, so a stored 1 becomes true.
                    HistoryModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(4) != 0)
                }
            }
        } finally {
            // Returns the query to Room's pool even when reading throws.
            query.release()
        }
    })
}
