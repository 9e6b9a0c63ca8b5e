// Stand-in for the ad library's consent (UMP) manager: it answers as a device where no consent form is required; it loads no ads.
package com.welvora.ads.util;

import android.app.Activity;
import android.content.Context;

/**
 * A consent check needs no form, so it stores that ads may be requested and calls the listener
 * back with true. Before any check, getConsentResult is false.
 */
public class AdsConsentManager {
    private static final String PREFS = "ads_consent";
    private static final String KEY = "consent_result";

    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean consentResult);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean getConsentResult(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY, false);
    }

    public void requestUMP(boolean debug, String testDeviceId, boolean resetData, UMPResultListener listener) {
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY, true).apply();
        listener.onCheckUMPSuccess(true);
    }
}
