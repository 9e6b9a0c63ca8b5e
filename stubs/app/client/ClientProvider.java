// Stand-in for a renamed piece of the event-transport library's dependency graph: a client provider made over a context module and a client factory; nothing asks it for a client here.
package app.client;

import app.context.AppContextModule;

public final class ClientProvider {
    public ClientProvider(int kind, AppContextModule appModule, ClientFactory factory) {
    }
}
