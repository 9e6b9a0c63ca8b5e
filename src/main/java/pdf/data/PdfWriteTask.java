/*
 * Writes one PdfModel through the holder's Room database. call delegates to runTransaction, which
 * picks the insert, delete or update adapter by operation and wraps that single statement in
 * begin, mark successful and end.
 */
package pdf.data;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one insert, delete or update of a single PdfModel, each in its own transaction, and returns
 * Unit.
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

   public final Unit runTransaction() {
      Unit unit = Unit.INSTANCE;
      switch (operation) {
         case 0:
            holder.database.beginTransaction();

            try {
               holder.insertAdapter.insert(model);
               // setTransactionSuccessful is reached only if the adapter call returns, so an
               // exception skips it and endTransaction in finally rolls the write back instead of
               // committing.
               holder.database.setTransactionSuccessful();
            } finally {
               holder.database.endTransaction();
            }

            return unit;
         case 1:
            holder.database.beginTransaction();

            try {
               holder.deleteAdapter.handle(model);
               holder.database.setTransactionSuccessful();
            } finally {
               holder.database.endTransaction();
            }

            return unit;
         default:
            holder.database.beginTransaction();

            try {
               holder.updateAdapter.handle(model);
               holder.database.setTransactionSuccessful();
            } finally {
               holder.database.endTransaction();
            }

            return unit;
      }
   }

   @Override
   public final Object call() {
      Unit unit = Unit.INSTANCE;
      // All branches do the same thing, since runTransaction itself switches on operation, and the
      // result is Unit.INSTANCE whatever the write did.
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
