// Stand-in for a renamed camera future helper: g() chains a step after a result, a() attaches a callback, d() is a future already done.
package e0;

import java.util.concurrent.Executor;

public final class f_2 {
    public static <T> T g(T future, Object step, Executor executor) {
        return future;
    }

    public static Object d(Object value) {
        return value;
    }

    public static void a(Object future, Object callback, Executor executor) {
    }
}
