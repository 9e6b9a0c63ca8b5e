// Stand-in for a renamed piece of the event-transport library's dependency graph: a client factory over a context module, two providers and its kind.
package app.client;

import app.context.AppContextModule;

public final class ClientFactory {
    public final AppContextModule appModule;
    public final Object first;
    public final Object second;
    public final int kind;

    public ClientFactory(AppContextModule appModule, Object first, Object second, int kind) {
        this.appModule = appModule;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
