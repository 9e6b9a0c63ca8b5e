// Stand-in for the event-transport library's work initializer: made from its executor, store, scheduler and guard; no transport work runs here.
package transportruntime;

import java.util.concurrent.Executor;

public final class WorkInitializer {
    public WorkInitializer(Executor executor, EventStore store, WorkScheduler scheduler, SynchronizationGuard guard) {
    }
}
