// Stand-in for a renamed Facebook SDK app-settings fetch (not served here): no settings are fetched, so there are none.
package com.facebook.internal;

public final class w_2 {
    public String k;

    public static w_2 f(String appId, boolean forceRefresh) {
        return null;
    }
}
