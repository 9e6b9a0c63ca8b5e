// Stand-in for the DT Exchange SDK's rewarded listener interface; no DT Exchange ad shows here.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}
