// Stand-in for the Pangle mediation adapter's constants (not served here): createAdapterError() builds an AdError with the adapter's domain.
package com.facebook.applinks;

import com.google.android.gms.ads.AdError;

public final class PangleConstants {
    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.pangle");
    }
}
