/*
 * Compiled once and reused by Room; bind the name to placeholder 1 before each run.
 */
package statement

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The Formulas DAO's delete by name (one placeholder, the name), shared between calls.
 */
class RowStatement(val owner: Any, database: RoomDatabase, val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery() = "DELETE FROM Formulas WHERE formulas_name = ?"
}
