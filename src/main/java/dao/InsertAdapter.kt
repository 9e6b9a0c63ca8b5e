/*
 * Lets one Room insertion adapter serve three tables: createQuery picks the SQL by kind, and bind
 * picks the column values by the entity's runtime type, so a given kind must only ever receive its
 * matching entity type. Values are bound in the same column order as the INSERT lists, each by its
 * Kotlin type.
 */
package dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.formulas.FormulasModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel

/**
 * Room insert adapter of one table: kind 9 Pdf, 7 Formulas, any other kind History. A null id
 * lets SQLite give the row the next one.
 */
class InsertAdapter(val owner: Any, database: RoomDatabase, val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery() = when (kind) {
        9 -> "INSERT OR ABORT INTO `Pdf` (`pdfId`,`uri`,`path`,`bookmark`,`delete`) VALUES (?,?,?,?,?)"
        7 -> "INSERT OR ABORT INTO `Formulas` (`id`,`formulas_name`,`fomulas_img`,`ischoose`) VALUES (?,?,?,?)"
        else -> "INSERT OR ABORT INTO `History` (`pdfId`,`path`,`type`,`deleteMode`,`isCheck`) VALUES (?,?,?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        val values = when (entity) {
            is PdfModel -> listOf(entity.pdfId, entity.uri, entity.path, entity.bookmark, entity.delete)
            is FormulasModel -> listOf(entity.id, entity.formulasName, entity.formulasImg, entity.isChoose)
            else -> (entity as HistoryModel).run { listOf(pdfId, path, type, deleteMode, isCheck) }
        }
        // Placeholders count from 1, hence index + 1: for a PdfModel, pdfId goes to 1 and delete
        // to 5.
        values.forEachIndexed { index, value ->
            when (value) {
                // Integers and booleans both go in as SQLite integers, true as 1 and false as 0;
                // every other non-null value is cast to String.
                null -> statement.bindNull(index + 1)
                is Int -> statement.bindLong(index + 1, value.toLong())
                is Boolean -> statement.bindLong(index + 1, if (value) 1 else 0)
                else -> statement.bindString(index + 1, value as String)
            }
        }
    }
}
