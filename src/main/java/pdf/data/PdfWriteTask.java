package pdf.data;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel;

import java.util.concurrent.Callable;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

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
      int operation = this.operation;
      PdfModel model = this.model;
      PdfDatabaseHolder holder = this.holder;
      switch (operation) {
         case 0:
            ((RoomDatabase) holder.database).beginTransaction();

            // setTransactionSuccessful runs only if the write did not throw. endTransaction in
            // finally always closes the transaction, so a failed write is not kept.
            try {
               ((EntityInsertionAdapter) holder.insertAdapter).insert(model);
               ((RoomDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((RoomDatabase) holder.database).endTransaction();
            }

            return unit;
         case 1:
            ((RoomDatabase) holder.database).beginTransaction();

            try {
               ((EntityDeletionOrUpdateAdapter) holder.deleteAdapter).handle(model);
               ((RoomDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((RoomDatabase) holder.database).endTransaction();
            }

            return unit;
         default:
            ((RoomDatabase) holder.database).beginTransaction();

            try {
               ((EntityDeletionOrUpdateAdapter) holder.updateAdapter).handle(model);
               ((RoomDatabase) holder.database).setTransactionSuccessful();
            } finally {
               ((RoomDatabase) holder.database).endTransaction();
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
      Unit unit = Unit.INSTANCE;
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
