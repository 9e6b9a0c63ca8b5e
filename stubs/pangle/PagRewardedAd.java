// Stand-in for the Pangle mediation adapter's rewarded ad (renamed): the callback it reports to; no Pangle ad shows here.
package pangle;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PagRewardedAd {
    public MediationRewardedAdCallback adCallback;
}
