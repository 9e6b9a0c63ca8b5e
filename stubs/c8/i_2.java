// Stand-in for a renamed transport work initializer: made from its executor, store, scheduler and guard; no transport work runs here.
package c8;

import java.util.concurrent.Executor;

public final class i_2 {
    public i_2(Executor executor, d8.d_2 store, j_2 scheduler, e8.c_2 guard) {
    }
}
