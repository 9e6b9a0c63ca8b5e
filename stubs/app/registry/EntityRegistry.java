// Stand-in for a renamed piece of the event-transport library's dependency graph: the uploader's providers.
package app.registry;

public final class EntityRegistry {
    public Object appModule;
    public Object clientProvider;
    public Object repositoryProvider;
    public Object multiAdapterProvider;
    public Object threadProvider;
    public Object currentRepositoryProvider;
    public Object ioExecutor;
    public Object mainExecutor;
    public Object factoryProvider;
}
