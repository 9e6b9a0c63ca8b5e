/*
 * Reacts to a rewarded ad shown from the result screen through a BooleanRef it shares with its
 * creator. onEarnedReward sets the flag, and onAdClosed uses it to choose between loading the
 * image for the screen and showing the loading dialog.
 */
package app.callbacks

import com.welvora.ads.callback.RewardCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import kotlin.jvm.internal.Ref

class ResultAdCallback(private val rewarded: Ref.BooleanRef, private val activity: ResultActivity, private val screen: String) : RewardCallback {

    override fun onAdClosed() {
        if (rewarded.element) {
            activity.loadImageFromPath(screen)
        } else {
            val dialog = activity.loadingDialog
            if (dialog != null) {
                dialog.show()
            }
        }
        // Another rewarded ad is requested after every close, whether or not a reward was earned.
        activity.initRewardAds(activity.rewardIds)
    }

    /**
     * If the ad cannot be shown, the image loads without any reward being needed.
     */
    override fun onAdFailedToShow(code: Int) {
        activity.loadImageFromPath(screen)
    }

    override fun onAdImpression() {}

    override fun onEarnedReward(item: RewardItem) {
        rewarded.element = true
    }
}
