// Stand-in for the camera library's future helpers: transformAsync() chains a step after a result, addCallback() attaches a callback, immediateFuture() is a future already done.
package camerafutures;

import java.util.concurrent.Executor;

public final class Futures {
    public static <T> T transformAsync(T future, Object step, Executor executor) {
        // The step never runs and the input comes back, unlike the library.
        return future;
    }

    public static Object immediateFuture(Object value) {
        return value;
    }

    public static void addCallback(Object future, Object callback, Executor executor) {
    }
}
