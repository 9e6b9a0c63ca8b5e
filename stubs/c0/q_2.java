// Stand-in for a renamed camera thread helper: d() fails off the main thread.
package c0;

import android.os.Looper;

public final class q_2 {
    public static void d() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
