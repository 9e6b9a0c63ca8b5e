// Stand-in for the Google Mobile Ads mediated app-open ad type.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAd {
}
