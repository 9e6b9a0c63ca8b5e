// Stand-in for a renamed piece of the event-transport library's dependency graph: holds the providers it is given; nothing builds or runs a transport here.
package app.transport;

public final class ComponentBuilder {
    public Object threadProvider;
    public Object appModule;
    public Object clientProvider;
    public Object storageFactory;
    public Object repositoryProvider;
    public Object formulaProvider;
}
