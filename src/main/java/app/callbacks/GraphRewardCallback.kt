/*
 * Handles a rewarded ad shown from the graph screen. onEarnedReward sets the shared flag. When the
 * ad closes, a set flag counts a draw, broadcasts ACTION_UPDATE_GRAPH locally with the graph type
 * and finishes the activity; an unset flag shows pendingState instead. A failure to show takes the
 * same path as an earned reward.
 */
package app.callbacks

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.welvora.ads.callback.RewardCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import kotlin.jvm.internal.Ref

class GraphRewardCallback(
    private val rewardState: Ref.BooleanRef,
    private val activity: GraphActivity
) : RewardCallback {
    override fun onAdClosed() {
        if (rewardState.element) {
            GraphActivity.incrementDrawCount(activity)
            val intent = Intent("ACTION_UPDATE_GRAPH")
            intent.putExtra("TYPE_GRAPH", activity.graphType)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            activity.finish()
        } else {
            activity.pendingState?.show()
        }
        // Runs after either branch, even after finish(), so another reward ad is always requested
        // on close.
        activity.showRewardAd(activity.rewardAdIds)
    }

    override fun onAdFailedToShow(errorCode: Int) {
        GraphActivity.incrementDrawCount(activity)
        val intent = Intent("ACTION_UPDATE_GRAPH")
        intent.putExtra("TYPE_GRAPH", activity.graphType)
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
        activity.finish()
    }

    override fun onAdImpression() {
    }

    override fun onEarnedReward(rewardItem: RewardItem?) {
        rewardState.element = true
    }
}
