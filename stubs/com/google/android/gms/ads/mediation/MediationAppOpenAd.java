// Stand-in for the Google Mobile Ads mediated app-open ad type; no mediated ad loads here.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAd {
}
