// Stand-in for a renamed camera logger: writes to the Android log.
package k6;

import android.util.Log;

public final class f_2 {
    public static void m(String tag, String message) {
        Log.d(tag, message);
    }

    public static void o(String tag, String message) {
        Log.e(tag, message);
    }

    public static void p(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }

    public static void W(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
