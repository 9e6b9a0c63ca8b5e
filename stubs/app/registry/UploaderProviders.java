// Stand-in for a renamed piece of the event-transport library's dependency graph: the uploader's providers.
package app.registry;

public final class UploaderProviders {
    public Object context;
    public Object backendRegistry;
    public Object eventStore;
    public Object workScheduler;
    public Object executor;
    public Object guard;
    public Object clock;
    public Object uptimeClock;
    public Object clientHealthMetricsStore;
}
