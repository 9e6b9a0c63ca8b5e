// Stand-in for a renamed camera future helper: g() chains a step after a result, a() attaches a callback.
package e0;

import java.util.concurrent.Executor;

public final class f_2 {
    public static Object g(Object future, Object step, Executor executor) {
        return future;
    }

    public static void a(Object future, Object callback, Executor executor) {
    }
}
