// Stand-in for a renamed piece of the event-transport library's dependency graph: the event store's three settings, as plain values.
package app.store;

public final class DispatcherModule {
    public static final Object cacheScheduler = new Object();
    public static final Object cacheExecutor = new Object();
    public static final Object remoteScheduler = new Object();
}
