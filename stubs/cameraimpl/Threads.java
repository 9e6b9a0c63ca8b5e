// Stand-in for the camera library's thread helper: checkMainThread() fails off the main thread.
package cameraimpl;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
