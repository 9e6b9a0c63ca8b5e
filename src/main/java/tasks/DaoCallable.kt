/*
 * Performs one Room write on a FormulaDao's database inside its own transaction, packaged as a
 * Callable. The transaction is marked successful only after the insert or delete returns.
 * endTransaction runs in every case, so a write that throws is rolled back and the exception
 * reaches the caller.
 */
package tasks

import androidx.room.RoomDatabase
import app.formula.db.FormulaDao
import dao.InsertAdapter
import statement.RowStatement
import java.util.concurrent.Callable

/**
 * One write of the Formulas DAO in a transaction: kind 4 inserts the FormulasModel in value, any
 * other kind deletes the rows named value.
 */
class DaoCallable(val kind: Int, val dao: FormulaDao, val value: Any) : Callable<Unit> {
    override fun call() {
        val database = dao.database as RoomDatabase
        database.beginTransaction()
        try {
            if (kind == 4) {
                (dao.daoProvider as InsertAdapter).insert(value)
            } else {
                val delete = dao.rowStatement as RowStatement
                val statement = delete.acquire()
                statement.bindString(1, value as String)
                try {
                    statement.executeUpdateDelete()
                } finally {
                    // The statement goes back to the RowStatement even when the update throws.
                    delete.release(statement)
                }
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
