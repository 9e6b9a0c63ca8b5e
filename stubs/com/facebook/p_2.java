// Stand-in for the Facebook SDK's settings holder (not served here): the SDK's domain and the executor its background tasks run on.
package com.facebook;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class p_2 {
    public static String q = "facebook.com";

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
