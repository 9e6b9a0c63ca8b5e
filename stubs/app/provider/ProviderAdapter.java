// Stand-in for a renamed piece of the event-transport library's dependency graph: adapts one provider under a kind; nothing asks it for a value here.
package app.provider;

public final class ProviderAdapter {
    public ProviderAdapter(Object provider, int kind) {
    }
}
