// Stand-in for the Google Mobile Ads mediated app-open ad configuration type; no mediated ad loads here.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration {
}
