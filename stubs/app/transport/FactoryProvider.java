// Stand-in for a renamed piece of the event-transport library's dependency graph: a factory made over five providers and its kind; nothing asks it for a value here.
package app.transport;

public final class FactoryProvider {
    public FactoryProvider(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    }
}
