// Stand-in for a renamed piece of the event-transport library's dependency graph: wrap() hands back the provider as one shared instance.
package app.inject;

public final class ScopedProvider {
    public static Object wrap(Object provider) {
        return provider;
    }
}
