// Stand-in for a renamed library handler: made from a context and its kind, which nothing reads back.
package app.database;

import android.content.Context;

public final class ContextOperationHandler implements OperationHandler {
    public ContextOperationHandler(Context context, int kind) {
    }
}
