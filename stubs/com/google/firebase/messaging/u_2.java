// Stand-in for a renamed Firebase messaging sync task (not served here): a() tells whether the device is online; d.b is the app context.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class u_2 {
    public final Owner d = new Owner();

    public boolean a() {
        ConnectivityManager manager = (ConnectivityManager) d.b.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final class Owner {
        public Context b;
    }
}
