// Stand-in for the DT Exchange mediation adapter's rewarded ad (renamed): the callback it reports to; no DT Exchange ad shows here.
package inneractive;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class InneractiveRewardedAd {
    public MediationRewardedAdCallback adCallback;
}
