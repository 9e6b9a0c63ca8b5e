// Stand-in for a renamed piece of the event-transport library's dependency graph: adapts one provider under a kind.
package app.provider;

public final class ProviderAdapter {
    public final Object provider;
    public final int kind;

    public ProviderAdapter(Object provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
