// Stand-in for a renamed Facebook SDK app-events helper (not served here): no identifiers are read and no activity is tracked.
package com.facebook.appevents;

import android.app.Activity;
import android.content.Context;

public final class t_2 {
    public static Object h(Context context) {
        return null;
    }

    public static void v(Activity activity) {
    }
}
