// Stand-in for the Google Mobile Ads mediated rewarded-ad callback interface; no rewarded ad shows here.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onUserEarnedReward(RewardItem reward);

    void onVideoComplete();
}
