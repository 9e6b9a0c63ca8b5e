// Stand-in for the Pangle SDK's reward type; no Pangle ad shows here.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardItem {
}
