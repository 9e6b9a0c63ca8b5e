/*
 * Room calls createAllTables on a fresh database and dropAllTables before recreating it, so the
 * CREATE statements must match InsertAdapter's column lists and the drop list must name every
 * table. onCreate and onOpen do nothing; database and kind are kept but not read here.
 */
package openhelper

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates (and on a destructive migration drops) the Pdf, History and Formulas tables of the
 * schema with the given version; RoomOpenHelper stores and checks the identity hash itself.
 */
class OpenCallback(val database: RoomDatabase, version: Int, val kind: Int) : RoomOpenHelper.Delegate(version) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        // `delete` needs its backticks, as DELETE is an SQL keyword; AUTOINCREMENT ids never reuse
        // a deleted row's id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Pdf` (`pdfId` INTEGER PRIMARY KEY AUTOINCREMENT, `uri` TEXT NOT NULL, `path` TEXT NOT NULL, `bookmark` INTEGER NOT NULL, `delete` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`pdfId` INTEGER PRIMARY KEY AUTOINCREMENT, `path` TEXT NOT NULL, `type` TEXT NOT NULL, `deleteMode` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Formulas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `formulas_name` TEXT NOT NULL, `fomulas_img` TEXT NOT NULL, `ischoose` INTEGER NOT NULL)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for (table in arrayOf("Pdf", "History", "Formulas")) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) = Unit

    override fun onOpen(db: SupportSQLiteDatabase) = Unit
}
