// Stand-in for a renamed piece of the event-transport library's dependency graph: a factory over five providers and its kind.
package app.transport;

public final class FactoryProvider {
    public final Object[] providers;
    public final int kind;

    public FactoryProvider(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.providers = new Object[] {first, second, third, fourth, fifth};
        this.kind = kind;
    }
}
