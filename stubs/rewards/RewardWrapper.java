// Stand-in for the Pangle mediation adapter's reward (renamed): a Google Mobile Ads reward made from the Pangle reward; no Pangle ad shows here, so no reward is given.
package rewards;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardWrapper implements RewardItem {
    public RewardWrapper(int kind, Object owner, PAGRewardItem item) {
    }
}
