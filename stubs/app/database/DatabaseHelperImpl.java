// Stand-in for a renamed library handler: holds the context it was made with and its kind.
package app.database;

import android.content.Context;

public final class DatabaseHelperImpl implements DatabaseHelper {
    public final Context context;
    public final int kind;

    public DatabaseHelperImpl(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
