// Stand-in for a renamed piece of the event-transport library's dependency graph: holds the providers it is given (executor, application context, backend registry, schema manager, event store, transport runtime); nothing builds or runs a transport here.
package app.transport;

public final class TransportRuntimeComponent {
    public Object executorProvider;
    public Object applicationContextProvider;
    public Object backendRegistryProvider;
    public Object schemaManagerProvider;
    public Object eventStoreProvider;
    public Object transportRuntimeProvider;
}
