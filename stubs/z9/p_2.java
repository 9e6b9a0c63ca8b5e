// Stand-in for a renamed crash-reporting client: l is the executor its background work runs on.
package z9;

import java.util.concurrent.Executor;

public class p_2 {
    public Executor l;
}
