// Stand-in for the event-transport library's event-store type.
package transportruntime;

public interface EventStore {
}
