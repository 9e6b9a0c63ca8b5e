// Stand-in for a renamed piece of the event-transport library's dependency graph: the application-context module; nothing reads the context back here.
package app.context;

import android.content.Context;

public final class AppContextModule {
    public AppContextModule(Context context) {
    }
}
