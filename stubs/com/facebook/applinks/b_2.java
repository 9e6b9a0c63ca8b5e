// Stand-in for a renamed ad-mediation error helper (not served here): builds an AdError with the adapter's domain.
package com.facebook.applinks;

import com.google.android.gms.ads.AdError;

public final class b_2 {
    public static AdError j(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
