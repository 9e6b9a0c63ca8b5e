// Stand-in for the Facebook SDK's settings holder (not served here): the SDK's domain and the executor its background tasks run on.
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class p_2 {
    public static String q = "facebook.com";
    // The SDK is never initialized here: no application context, no app id.
    public static Context applicationContext;
    public static String applicationId;
    // Request code of the SDK's login activity result.
    public static int i = 64206;
    public static final Set<d0_2> loggingBehaviors = new HashSet<>();

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static Context a() {
        return applicationContext;
    }

    public static String b() {
        return applicationId;
    }

    public static void h(d0_2 behavior) {
        loggingBehaviors.add(behavior);
    }
}
