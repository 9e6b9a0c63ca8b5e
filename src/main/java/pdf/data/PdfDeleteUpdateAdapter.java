/*
 * Binds a PdfModel to one of two Room statements on the Pdf table, chosen once by mode: a delete
 * matched on pdfId, or an update of all five columns matched on pdfId. Room calls createQuery to
 * build the statement and bind to fill it. bind casts the entity and passes it to bindEntity,
 * which switches on the same mode, so the bound positions match the placeholders of the chosen
 * query.
 */
package pdf.data;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdfDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
   /** 0 binds a delete by id, any other value binds a full-row update. */
   public final int mode;

   public PdfDeleteUpdateAdapter(RoomDatabase database, int mode) {
      super(database);
      this.mode = mode;
   }

   public final void bindEntity(SupportSQLiteStatement statement, PdfModel model) {
      switch (this.mode) {
         case 0:
            // A null id binds NULL, and because SQL's `pdfId = NULL` is never true, the delete
            // then removes no row.
            if (model.getPdfId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, model.getPdfId());
            }
            break;
         default:
            if (model.getPdfId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, model.getPdfId());
            }

            if (model.getUri() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, model.getUri());
            }

            if (model.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, model.getPath());
            }

            statement.bindLong(4, model.getBookmark() ? 1 : 0);
            statement.bindLong(5, model.getDelete() ? 1 : 0);
            // Position 6 is the WHERE id and comes from the same getter as position 1, so the row
            // keeps its id and is found by it.
            if (model.getPdfId() == null) {
               statement.bindNull(6);
            } else {
               statement.bindLong(6, model.getPdfId());
            }
      }
   }

   @Override
   public final String createQuery() {
      switch (this.mode) {
         case 0:
            return "DELETE FROM `Pdf` WHERE `pdfId` = ?";
         default:
            return "UPDATE OR ABORT `Pdf` SET `pdfId` = ?,`uri` = ?,`path` = ?,`bookmark` = ?,`delete` = ? WHERE `pdfId` = ?";
      }
   }

   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      switch (this.mode) {
         case 0:
            this.bindEntity(statement, (PdfModel)entity);
            break;
         default:
            this.bindEntity(statement, (PdfModel)entity);
      }
   }
}
