// Stand-in for a renamed piece of the event-transport library's dependency graph: holds the application context.
package app.context;

import android.content.Context;

public final class AppContextModule {
    public final Context context;

    public AppContextModule(Context context) {
        this.context = context;
    }
}
