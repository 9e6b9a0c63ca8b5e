// Stand-in for a renamed piece of the event-transport library's dependency graph: the event store's three settings (database name, schema version, store config), as plain values.
package app.store;

public final class EventStoreModule {
    public static final Object dbName = new Object();
    public static final Object schemaVersion = new Object();
    public static final Object storeConfig = new Object();
}
