// Stand-in for the ad library's rewarded-ad callback: no rewarded ad loads, so a show ends in onAdFailedToShow.
package com.welvora.ads.callback;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface RewardCallback {
    void onAdClosed();

    void onAdFailedToShow(int code);

    void onAdImpression();

    void onEarnedReward(RewardItem rewardItem);
}
