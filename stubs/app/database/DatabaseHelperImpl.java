// Stand-in for a renamed library handler: made from a context and its kind, which nothing reads back.
package app.database;

import android.content.Context;

public final class DatabaseHelperImpl implements DatabaseHelper {
    public DatabaseHelperImpl(Context context, int kind) {
    }
}
