package app.formula.db;

import app.formulas.FormulasModel;
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel;
import u2.g_2;
import u2.x_2;
import app.search.h_2;

/**
 * Binds the key for a single-row delete. classId 0 targets Formulas by id. Any other value targets
 * History by pdfId.
 */
public final class DeleteRowStatement extends g_2 {
    public final int classId;
    public final Object owner;

    public DeleteRowStatement(Object obj, x_2 roomDatabase, int classId) {
        super(roomDatabase, 0);
        this.classId = classId;
        this.owner = obj;
    }

    @Override
    public final void y(h_2 supportSqliteStatement, Object obj) {
        switch (this.classId) {
            case 0:
                Integer num = ((FormulasModel) obj).formulaId;
                // A null key binds SQL NULL. "= NULL" never matches, so no row is deleted.
                if (num == null) {
                    supportSqliteStatement.r(1);
                    return;
                } else {
                    supportSqliteStatement.n(1, num.intValue());
                    return;
                }
            default:
                HistoryModel historyModel = (HistoryModel) obj;
                if (historyModel.getPdfId() == null) {
                    supportSqliteStatement.r(1);
                    return;
                } else {
                    supportSqliteStatement.n(1, historyModel.getPdfId().intValue());
                    return;
                }
        }
    }

    @Override
    public final String n() {
        // Must use the same classId branch as y(), because both bind only placeholder 1.
        switch (this.classId) {
            case 0:
                return "DELETE FROM `Formulas` WHERE `id` = ?";
            default:
                return "DELETE FROM `History` WHERE `pdfId` = ?";
        }
    }
}
