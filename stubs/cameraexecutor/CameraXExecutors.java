// Stand-in for the camera library's executor helpers: mainThreadExecutor() runs work on the main thread, directExecutor() at once on the caller's thread; getFuture() gives a future for a resolver, done at once.
package cameraexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    public static DirectExecutor directExecutor() {
        return new DirectExecutor();
    }

    public static Object getFuture(Object resolver) {
        // The resolver never runs and null comes back, unlike the library's resolver-driven
        // future.
        return camerafutures.Futures.immediateFuture(null);
    }

    public static Executor mainThreadExecutor() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
