// Stand-in for the Facebook SDK's settings holder (not served here): the SDK is never initialized, so it has no domain, request code, application context or app id; getExecutor() is the executor its background tasks run on.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class FacebookSdk {
    public static String facebookDomain;
    public static int callbackRequestCodeOffset;

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * Both getters give null here; the real SDK throws when it was never initialized.
     */
    public static Context getApplicationContext() {
        return null;
    }

    public static String getApplicationId() {
        return null;
    }

    /** Logging behaviours change nothing: the SDK logs nothing here. */
    public static void addLoggingBehavior(LoggingBehavior behavior) {
    }
}
