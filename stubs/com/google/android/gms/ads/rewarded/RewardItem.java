// Stand-in for the Google Mobile Ads reward type: no rewarded ad loads here, so no reward is given; DEFAULT_REWARD is the adapters' placeholder reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    RewardItem DEFAULT_REWARD = new RewardItem() {
    };
}
