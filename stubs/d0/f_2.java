// Stand-in for a renamed camera executor helper: N() runs work on the main thread, s() at once on the caller's thread; B() gives a future for a resolver, done at once.
package d0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {
    public static a_2 s() {
        return new a_2();
    }

    public static Object B(Object resolver) {
        return e0.f_2.d(null);
    }

    public static Executor N() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
