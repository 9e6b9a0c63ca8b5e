// Stand-in for the Pangle mediation adapter's reward (renamed): wraps the Pangle reward as a Google Mobile Ads reward.
package rewards;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardWrapper implements RewardItem {
    public final int kind;
    public final Object owner;
    public final PAGRewardItem item;

    public RewardWrapper(int kind, Object owner, PAGRewardItem item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
