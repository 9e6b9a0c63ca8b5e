// Stand-in for the camera library's logger (renamed): writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message, Throwable t) {
        Log.d(tag, message, t);
    }
}
