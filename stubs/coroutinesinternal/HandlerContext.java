// Stand-in for the coroutines library's main-thread dispatcher (internal in the served library): handler is its handler.
package coroutinesinternal;

import android.os.Handler;
import android.os.Looper;

public class HandlerContext {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
