// Stand-in for the ad-mediation adapter's error helper (not served here): builds an AdError with the adapter's domain.
package com.facebook.appevents;

import com.google.android.gms.ads.AdError;

public final class i_2 {
    public static AdError f(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation");
    }
}
