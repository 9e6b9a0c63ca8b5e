// Stand-in for the Firebase messaging sync task (not served here): isDeviceConnected() tells whether the device is online; owner.context is the app context.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SyncTask {
    public final Owner owner = new Owner();

    public boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) owner.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static final class Owner {
        /**
         * Null until set, so isDeviceConnected throws until a context is given; the library reads
         * the messaging app context instead.
         */
        public Context context;
    }
}
