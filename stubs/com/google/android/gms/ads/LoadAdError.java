// Stand-in for the Google Mobile Ads load error: what the ad stand-ins report, since they load no ads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
