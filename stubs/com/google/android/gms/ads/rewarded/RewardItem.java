// Stand-in for the Google Mobile Ads reward type: no rewarded ad loads here, so no reward is given.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
