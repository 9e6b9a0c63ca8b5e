// Stand-in for the Facebook SDK's utility (not served here): runOnNonUiThread() runs work on the SDK's executor; sdkInitialized(), the SDK set-up check, checks nothing.
package com.facebook.internal;

public final class Utility {
    public static void runOnNonUiThread(Runnable runnable) {
        com.facebook.FacebookSdk.getExecutor().execute(runnable);
    }

    /**
     * Never throws, unlike the SDK's check, which throws when the SDK is not initialized.
     */
    public static void sdkInitialized() {
    }
}
