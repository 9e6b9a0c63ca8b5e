/*
 * Callable that runs a prepared Room SELECT against the dao's database and maps each cursor row to
 * a FormulasModel. call() hands off to runQuery(). Both classId branches do the same work, so
 * classId does not change the result. The cursor is closed and the statement released in finally
 * blocks, even when reading throws.
 */
package app.formula.db;

import android.database.Cursor;

import app.formulas.FormulasModel;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FormulaListQuery implements Callable {
    /**
     * Any value, such as 0 or 1, leads to identical code in runQuery().
     */
    public final int classId;
    public final FormulaDao dao;
    public final RoomSQLiteQuery statement;

    public FormulaListQuery(FormulaDao formulaDao, RoomSQLiteQuery roomStatement, int classId) {
        this.classId = classId;
        this.dao = formulaDao;
        this.statement = roomStatement;
    }

    /**
     * Column positions are looked up by name, so the column order of `SELECT *` does not matter. A
     * missing column makes getColumnIndexOrThrow throw before any row is read.
     */
    public final ArrayList runQuery() {
        switch (this.classId) {
            case 0:
                FormulaDao formulaDao = this.dao;
                Cursor cursor = DBUtil.query((RoomDatabase) formulaDao.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "formulas_name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "fomulas_img");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "ischoose");
                    // The list is pre-sized to the row count. No matching rows give an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The constructor takes name, image, the chosen flag and id, in that
                        // order. A nonzero ischoose gives true (1 gives true, 0 gives false), and
                        // a null id or text column stays null.
                        arrayList.add(new FormulasModel(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4) != 0, cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Release hands the statement back to Room's shared pool, so one instance must
                    // serve only one call.
                    this.statement.release();
                }
            default:
                FormulaDao formulaDao2 = this.dao;
                Cursor cursor2 = DBUtil.query((RoomDatabase) formulaDao2.database, this.statement, false, null);
                try {
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor2, "formulas_name");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor2, "fomulas_img");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor2, "ischoose");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new FormulasModel(cursor2.isNull(columnIndexOrThrow6) ? null : cursor2.getString(columnIndexOrThrow6), cursor2.isNull(columnIndexOrThrow7) ? null : cursor2.getString(columnIndexOrThrow7), cursor2.getInt(columnIndexOrThrow8) != 0, cursor2.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor2.getInt(columnIndexOrThrow5))));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    this.statement.release();
                }
        }
    }

    /**
     * Both branches run the same query method.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.classId) {
            case 0:
                return runQuery();
            default:
                return runQuery();
        }
    }
}
