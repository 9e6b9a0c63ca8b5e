package pdf.data;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel;

import java.util.concurrent.Callable;

import me.KotlinUnit;

import storage.EntityStatement;
import storage.SqlDatabase;

/**
 * Runs one insert, delete or update of a single PdfModel, each in its own transaction, and returns
 * KotlinUnit.
 */
public final class PdfWriteTask implements Callable {
   /** 0 inserts, 1 deletes, any other value updates. */
   public final int operation;
   public final PdfDatabaseHolder holder;
   public final PdfModel model;

   public PdfWriteTask(PdfDatabaseHolder holder, PdfModel model, int operation) {
      this.operation = operation;
      this.holder = holder;
      this.model = model;
   }

   public final KotlinUnit runTransaction() {
      KotlinUnit unit = KotlinUnit.INSTANCE;
      int operation = this.operation;
      PdfModel model = this.model;
      PdfDatabaseHolder holder = this.holder;
      switch (operation) {
         case 0:
            ((SqlDatabase) holder.database).beginTransaction();

            // setTransactionSuccessful runs only if the write did not throw. endTransaction in
            // finally always closes the transaction, so a failed write is not kept.
            try {
               ((EntityStatement) holder.insertAdapter).insert(model);
               ((SqlDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((SqlDatabase) holder.database).endTransaction();
            }

            return unit;
         case 1:
            ((SqlDatabase) holder.database).beginTransaction();

            try {
               ((EntityStatement) holder.deleteAdapter).handle(model);
               ((SqlDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((SqlDatabase) holder.database).endTransaction();
            }

            return unit;
         default:
            ((SqlDatabase) holder.database).beginTransaction();

            try {
               ((EntityStatement) holder.updateAdapter).handle(model);
               ((SqlDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((SqlDatabase) holder.database).endTransaction();
            }

            return unit;
      }
   }

   /**
    * Every operation value takes the same path. runTransaction selects the adapter from the value.
    */
   @Override
   public final Object call() {
      int operation = this.operation;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      switch (operation) {
         case 0:
            this.runTransaction();
            return unit;
         case 1:
            this.runTransaction();
            return unit;
         default:
            this.runTransaction();
            return unit;
      }
   }
}
