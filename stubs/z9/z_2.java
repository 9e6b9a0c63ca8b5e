// Stand-in for a renamed crash-reporting executor holder: a is a shared background executor.
package z9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class z_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
