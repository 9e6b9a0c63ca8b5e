// Stand-in for a renamed piece of the event-transport library's dependency graph: a client provider over a context module and a client factory.
package app.client;

import app.context.AppContextModule;

public final class ClientProvider {
    public final int kind;
    public final AppContextModule appModule;
    public final ClientFactory factory;

    public ClientProvider(int kind, AppContextModule appModule, ClientFactory factory) {
        this.kind = kind;
        this.appModule = appModule;
        this.factory = factory;
    }
}
