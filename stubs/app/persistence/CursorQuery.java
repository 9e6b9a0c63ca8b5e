// Stand-in for the event-transport library's event store (renamed): withCursor() applies a function to a cursor and closes the cursor.
package app.persistence;

import android.database.Cursor;

public class CursorQuery {
    public static Object withCursor(Cursor cursor, CursorCallback function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
