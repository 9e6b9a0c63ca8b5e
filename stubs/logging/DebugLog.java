// Stand-in for the crash-reporting library's logger: writes to the Android log under its tag.
package logging;

import android.util.Log;

public final class DebugLog {
    public static final DebugLog instance = new DebugLog();

    public void debug(String message) {
        // Always logs; the library's logger first checks the log level.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable t) {
        Log.w("FirebaseCrashlytics", message, t);
    }
}
