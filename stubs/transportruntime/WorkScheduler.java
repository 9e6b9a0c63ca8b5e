// Stand-in for the event-transport library's work-scheduler type.
package transportruntime;

public interface WorkScheduler {
}
