// Stand-in for a renamed piece of the event-transport library's dependency graph: a client factory made over a context module, two providers and its kind; nothing builds a client here.
package app.client;

import app.context.AppContextModule;

public final class ClientFactory {
    public ClientFactory(AppContextModule appModule, Object first, Object second, int kind) {
    }
}
