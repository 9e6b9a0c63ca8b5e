/*
 * Room deletion adapter that removes either a Formulas row by id or a History row by pdfId, as
 * chosen by the classId given to the constructor. Room calls createQuery() for the SQL text and
 * bind() for each entity, and both switch on the same classId, so the key bound to placeholder 1
 * always matches the table in the query.
 */
package app.formula.db;

import app.formulas.FormulasModel;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteRowStatement extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the Formulas table and the FormulasModel cast; any other value, such as 1 or 7,
     * selects History and the HistoryModel cast in both switches.
     */
    public final int classId;
    public final Object owner;

    public DeleteRowStatement(Object obj, RoomDatabase roomDatabase, int classId) {
        super(roomDatabase);
        this.classId = classId;
        this.owner = obj;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
        switch (this.classId) {
            case 0:
                Integer num = ((FormulasModel) obj).getId();
                // A null id binds SQL NULL, and since `id = NULL` is never true, the delete then
                // removes no row.
                if (num == null) {
                    supportSqliteStatement.bindNull(1);
                    return;
                } else {
                    // The Integer id is unboxed and widened to the long that bindLong takes, so id
                    // 12 binds as 12L.
                    supportSqliteStatement.bindLong(1, num.intValue());
                    return;
                }
            default:
                HistoryModel historyModel = (HistoryModel) obj;
                // As with Formulas, a null pdfId binds NULL and deletes nothing.
                if (historyModel.getPdfId() == null) {
                    supportSqliteStatement.bindNull(1);
                    return;
                } else {
                    supportSqliteStatement.bindLong(1, historyModel.getPdfId().intValue());
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        // Must use the same classId branch as bind(), because both bind only placeholder 1.
        switch (this.classId) {
            case 0:
                return "DELETE FROM `Formulas` WHERE `id` = ?";
            default:
                return "DELETE FROM `History` WHERE `pdfId` = ?";
        }
    }
}
