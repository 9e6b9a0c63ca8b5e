/*
 * Runs GraphActivity reward steps chosen by callbackId. Id 0 shows a rewarded ad through Admob and
 * gives GraphRewardCallback a fresh BooleanRef together with the activity. Any other id switches
 * the solution view to its loading view.
 */
package app.callbacks

import com.welvora.ads.util.Admob
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import kotlin.jvm.internal.Ref

class GraphRewardAction(val activity: GraphActivity, val callbackId: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (callbackId) {
            0 -> {
                val rewardEarned = Ref.BooleanRef()
                Admob.getInstance()
                    .showRewardAds(activity, GraphRewardCallback(rewardEarned, activity))
                return
            }

            else -> {
                activity.binding.solutionView.also { it.showView(it.loadingView) }
                return
            }
        }
    }
}
