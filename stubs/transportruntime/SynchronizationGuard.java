// Stand-in for the event-transport library's synchronization-guard type.
package transportruntime;

public interface SynchronizationGuard {
}
