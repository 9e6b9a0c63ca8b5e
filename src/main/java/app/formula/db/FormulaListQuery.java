package app.formula.db;

import android.database.Cursor;

import app.formulas.FormulasModel;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import u2.b0_2;
import u2.x_2;

/**
 * Runs a Formulas SELECT and maps each row to a FormulasModel. Both classId branches do the same
 * work.
 */
public final class FormulaListQuery implements Callable {
    public final int classId;
    public final FormulaDao dao;
    public final b0_2 statement;

    public FormulaListQuery(FormulaDao formulaDao, b0_2 roomStatement, int classId) {
        this.classId = classId;
        this.dao = formulaDao;
        this.statement = roomStatement;
    }

    public final ArrayList runQuery() {
        switch (this.classId) {
            case 0:
                FormulaDao formulaDao = this.dao;
                Cursor cursor = d_2.r((x_2) formulaDao.database, this.statement);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter.
                    // The spellings, including fomulas_img, must match the table.
                    int columnIndexOrThrow = c_2.p(cursor, "id");
                    int columnIndexOrThrow2 = c_2.p(cursor, "formulas_name");
                    int columnIndexOrThrow3 = c_2.p(cursor, "fomulas_img");
                    int columnIndexOrThrow4 = c_2.p(cursor, "ischoose");
                    // The row count only sets the starting capacity of the list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order is name, img, ischoose, id. This differs from the lookup
                        // order. Null text stays null, and a null id stays null rather than
                        // becoming 0. Any nonzero ischoose maps to true.
                        arrayList.add(new FormulasModel(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.getInt(columnIndexOrThrow4) != 0, cursor.isNull(columnIndexOrThrow) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.statement.release();
                }
            default:
                FormulaDao formulaDao2 = this.dao;
                Cursor cursor2 = d_2.r((x_2) formulaDao2.database, this.statement);
                try {
                    int columnIndexOrThrow5 = c_2.p(cursor2, "id");
                    int columnIndexOrThrow6 = c_2.p(cursor2, "formulas_name");
                    int columnIndexOrThrow7 = c_2.p(cursor2, "fomulas_img");
                    int columnIndexOrThrow8 = c_2.p(cursor2, "ischoose");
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
     * Both branches return runQuery(), whatever classId holds.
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
