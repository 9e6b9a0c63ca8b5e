// Stand-in for a renamed transport work initializer: holds its executor, store, scheduler and guard.
package c8;

import java.util.concurrent.Executor;

public final class i_2 {
    public final Executor executor;
    public final d8.d_2 store;
    public final j_2 scheduler;
    public final e8.c_2 guard;

    public i_2(Executor executor, d8.d_2 store, j_2 scheduler, e8.c_2 guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
