// Stand-in for a renamed coroutines main dispatcher: c is its handler.
package hf;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public final Handler c = new Handler(Looper.getMainLooper());
}
