/*
 * Room database implementation that creates the SQLite open helper, registers the Pdf, History and
 * Formulas tables for change tracking, and hands out one DAO object of each kind. Each DAO getter
 * builds its DAO lazily with double-checked locking. It first reads a @Volatile field without a
 * lock, then checks again inside synchronized(this), so the DAO is created at most once and every
 * caller shares it. No auto-migrations, migration specs or type converters are declared.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.formula.db.DeleteRowStatement
import app.formula.db.FormulaDao
import dao.InsertAdapter
import history.HistoryDao
import openhelper.OpenCallback
import pdf.data.PdfDatabaseHolder
import pdf.data.PdfDeleteUpdateAdapter
import statement.RowStatement
import java.util.Collections

class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var pdfDao: PdfDatabaseHolder? = null

    @Volatile
    private var historyDao: HistoryDao? = null

    @Volatile
    private var formulaDao: FormulaDao? = null

    /**
     * Observers are notified by these table names, so they must match the names used in the SQL.
     * The empty maps mean there are no shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Pdf", "History", "Formulas")
    }

    /**
     * RoomOpenHelper wraps the schema callback and checks the schema hash stored in the database
     * file against these two strings when the file is opened.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(
            config, OpenCallback(this,2,1), "98ae7372fd8c3ba47d3b40ef6fe63010",
            "efe32bd55881aa883140509471d4c4ee"
        )
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Returns an empty list whatever specs are passed in.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
        List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * Each DAO class maps to an empty list, so none of them needs a type converter supplied when
     * the database is built.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(PdfDatabaseHolder::class.java, Collections.emptyList())
        _typeConvertersMap.put(HistoryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(FormulaDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Empties the three tables in one transaction.
     */
    override fun clearAllTables() {
        // A DELETE without WHERE removes every row but keeps the table. If one statement throws,
        // runInTransaction ends the transaction without marking it successful, so the earlier
        // deletes are rolled back.
        runInTransaction { for (table in arrayOf("Pdf", "History", "Formulas")) openHelper.writableDatabase.execSQL("DELETE FROM `$table`") }
    }

    override fun getPdfDao(): PdfDatabaseHolder {
        if (pdfDao != null) {
            return pdfDao!!
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have built the DAO
                // between the first check and taking the lock.
                if(pdfDao == null) {
                    // The DAO is wired in a local variable and stored in the field only at the
                    // end, so a thread on the lock-free path never sees it half set up.
                    val dao = PdfDatabaseHolder()
                    dao.database = this
                    dao.insertAdapter = InsertAdapter(dao, this, 9)
                    dao.deleteAdapter = PdfDeleteUpdateAdapter(this, 0)
                    dao.updateAdapter = PdfDeleteUpdateAdapter(this, 1)
                    pdfDao = dao
                }
                return pdfDao!!
            }
        }
    }

    override fun getHistoryDao(): HistoryDao {
        if (historyDao != null) {
            return historyDao!!
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = HistoryDao(this, 0)
                }
                return historyDao!!
            }
        }
    }

    override fun getFormulaDao(): FormulaDao {
        if (formulaDao != null) {
            return formulaDao!!
        } else {
            synchronized(this) {
                if(formulaDao == null) {
                    val dao = FormulaDao()
                    dao.database = this
                    dao.daoProvider = InsertAdapter(dao, this, 7)
                    dao.deleteRowStatement = DeleteRowStatement(dao, this, 0)
                    dao.rowStatement = RowStatement(dao, this, 1)
                    formulaDao = dao
                }
                return formulaDao!!
            }
        }
    }
}
