// Stand-in for a renamed piece of the event-transport library's dependency graph: the default thread module instance.
package app.transport;

public final class ThreadModule {
    public static final ThreadModule defaultInstance = new ThreadModule();
}
