/*
 * Reads PdfModel rows from Room for a RoomSQLiteQuery supplied by the caller, run through call.
 * call switches on queryType: types 0 and 1 go to queryAll, which returns a list of every row, and
 * any other type reads only the first row and returns it or null. Each path runs the query through
 * DBUtil on the holder's database and maps columns by name into PdfModel. It then closes the
 * cursor and releases the query in a finally block, so one task instance serves one call.
 */
package pdf.data;

import android.database.Cursor;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.PdfModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class PdfQueryTask implements Callable {
   /** 0 and 1 return every matching row, any other value returns the first row or null. */
   public final int queryType;
   public final PdfDatabaseHolder holder;
   public final RoomSQLiteQuery query;

   public PdfQueryTask(PdfDatabaseHolder holder, RoomSQLiteQuery query, int queryType) {
      this.queryType = queryType;
      this.holder = holder;
      this.query = query;
   }

   /**
    * Both switch branches hold the same code, so type 1, which lands in default, yields the same
    * list as type 0.
    */
   public final ArrayList queryAll() {
      switch (queryType) {
         case 0: {
            Cursor cursor = DBUtil.query(holder.database, query, false, null);
            ArrayList list;
            try {
               // Column positions are looked up by name once, before the loop, and a missing
               // column throws, so the SELECT must return all five columns, in any order.
               int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
               int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
               int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
               int bookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
               int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
               // The list is sized to the row count up front, and a query that matches nothing
               // yields an empty list, never null.
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  // pdfId, uri and path keep SQL NULL as Java null, while the two flags become
                  // true for any nonzero value, e.g. 1 or 2.
                  Integer pdfId = cursor.isNull(pdfIdIndex) ? null : Integer.valueOf(cursor.getInt(pdfIdIndex));
                  String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                  String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                  boolean bookmark = cursor.getInt(bookmarkIndex) != 0;
                  boolean delete = cursor.getInt(deleteIndex) != 0;
                  list.add(new PdfModel(pdfId, uri, path, bookmark, delete));
               }
            } finally {
               // This runs on success and on exception, so the cursor is closed and the query
               // released even when a column lookup throws.
               cursor.close();
               query.release();
            }
            return list;
         }
         default: {
            Cursor cursor = DBUtil.query(holder.database, query, false, null);
            ArrayList list;
            try {
               int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
               int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
               int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
               int bookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
               int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  Integer pdfId = cursor.isNull(pdfIdIndex) ? null : Integer.valueOf(cursor.getInt(pdfIdIndex));
                  String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                  String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                  boolean bookmark = cursor.getInt(bookmarkIndex) != 0;
                  boolean delete = cursor.getInt(deleteIndex) != 0;
                  list.add(new PdfModel(pdfId, uri, path, bookmark, delete));
               }
            } finally {
               cursor.close();
               query.release();
            }
            return list;
         }
      }
   }

   @Override
   public final Object call() {
      switch (this.queryType) {
         case 0:
            return this.queryAll();
         case 1:
            return this.queryAll();
         default: {
            // This uses the same query and mapping as queryAll but builds at most one model.
            Cursor cursor = DBUtil.query(holder.database, query, false, null);
            Object result;
            try {
               int pdfIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pdfId");
               int uriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
               int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
               int bookmarkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bookmark");
               int deleteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delete");
               result = null;
               // Only the first row is read, extra rows are ignored, and an empty result leaves
               // result null.
               if (cursor.moveToFirst()) {
                  Integer pdfId = cursor.isNull(pdfIdIndex) ? null : Integer.valueOf(cursor.getInt(pdfIdIndex));
                  String uri = cursor.isNull(uriIndex) ? null : cursor.getString(uriIndex);
                  String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                  boolean bookmark = cursor.getInt(bookmarkIndex) != 0;
                  boolean delete = cursor.getInt(deleteIndex) != 0;
                  result = new PdfModel(pdfId, uri, path, bookmark, delete);
               }
            } finally {
               cursor.close();
               query.release();
            }
            return result;
         }
      }
   }
}
