// Stand-in for the Facebook SDK's app-events logger (not served here): getAnonymousAppDeviceGUID() gives this install's anonymous id, made once per process.
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

public final class AppEventsLogger {
    public static final AppEventsLogger Companion = new AppEventsLogger();
    /**
     * New in each process; the SDK keeps it in preferences.
     */
    private final String guid = "XZ" + UUID.randomUUID();

    public String getAnonymousAppDeviceGUID(Context context) {
        return guid;
    }
}
