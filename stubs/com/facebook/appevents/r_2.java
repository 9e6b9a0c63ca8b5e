// Stand-in for a renamed Facebook SDK filter (not served here): it bans no text.
package com.facebook.appevents;

public final class r_2 {
    public static boolean c(String text, String pathId) {
        return false;
    }
}
