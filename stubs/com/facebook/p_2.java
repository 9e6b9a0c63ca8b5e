// Stand-in for the Facebook SDK's settings holder (not served here): the SDK is never initialized, so it has no domain, request code, application context or app id; c() is the executor its background tasks run on.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class p_2 {
    public static String q;
    public static int i;

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Context a() {
        return null;
    }

    public static String b() {
        return null;
    }

    /** Logging behaviours change nothing: the SDK logs nothing here. */
    public static void h(d0_2 behavior) {
    }
}
