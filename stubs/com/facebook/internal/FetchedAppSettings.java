// Stand-in for the Facebook SDK's app-settings fetch (not served here): no settings are fetched, so there are none.
package com.facebook.internal;

public final class FetchedAppSettings {
    public String suggestedEventsSetting;

    public static FetchedAppSettings queryAppSettings(String appId, boolean forceRefresh) {
        return null;
    }
}
