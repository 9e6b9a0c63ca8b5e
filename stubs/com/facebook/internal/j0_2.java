// Stand-in for a renamed Facebook SDK utility (not served here): L() runs work on the SDK's executor; M() checks nothing.
package com.facebook.internal;

public final class j0_2 {
    public static void L(Runnable runnable) {
        com.facebook.p_2.c().execute(runnable);
    }

    public static void M() {
    }
}
