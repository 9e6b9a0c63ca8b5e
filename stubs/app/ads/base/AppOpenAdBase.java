// Stand-in for the Vungle mediation adapter's app-open base: takes what it is given and loads no ad.
package app.ads.base;

import app.ads.support.AdProvider;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import com.vungle.ads.AdConfig;

public abstract class AppOpenAdBase {
    public AppOpenAdBase(MediationAppOpenAdConfiguration configuration,
                         MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> callback,
                         AdProvider provider) {
    }

    public abstract void configureAd(AdConfig adConfig, MediationAppOpenAdConfiguration configuration);

    public abstract String getAdPayload(MediationAppOpenAdConfiguration configuration);
}
