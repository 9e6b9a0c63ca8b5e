// Stand-in for the Google Mobile Ads mediation load callback type; no mediated ad loads here.
package com.google.android.gms.ads.mediation;

public interface MediationAdLoadCallback<AdT, CallbackT> {
}
