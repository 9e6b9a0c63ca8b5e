// Stand-in for a renamed camera executor helper: N() runs work on the main thread.
package d0;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class f_2 {
    public static Executor N() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
