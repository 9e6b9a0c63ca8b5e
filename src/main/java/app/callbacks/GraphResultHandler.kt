/*
 * Handles GraphActivity callbacks chosen by callbackId. In execute, id 0 goes back and other ids
 * validate the input, then copy in-range coefficients into GraphFragment's static fields for the
 * current graphType. After that, execute either shows an interstitial, broadcasts
 * ACTION_UPDATE_GRAPH and finishes, or opens a reward sheet. invoke sends ids 0 and 1 to execute,
 * posts id 2's function to the UI thread, renders id 3's solution strings, and stores an
 * interstitial ad for any other id. State lives on the activity: toast, pendingState, pendingTask
 * and interstitialAd are written here.
 */
package app.callbacks

import android.content.Intent
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import graph.GraphFragment
import app.reward.RewardSheetDialog
import app.task.SolutionTimerTask
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import db.AdsHelper
import java.util.Timer

class GraphResultHandler(val activity: GraphActivity, val callbackId: Int) :
    Function1<Any?, Unit> {
    fun execute() {
        when (callbackId) {
            0 -> {
                activity.onBackPressed()
                return
            }

            else -> {
                // A zero first coefficient stops everything. Any toast still on screen is
                // cancelled first, so a new message replaces the old one instead of queueing
                // behind it.
                if (activity.coefficientA == 0) {
                    activity.toast?.cancel()
                    val toast = Toast.makeText(
                        activity,
                        activity.getString(R.string.please_enter_a_valid_number_for_a_a_0_or_a_0),
                        Toast.LENGTH_SHORT
                    )
                    activity.toast = toast
                    toast.show()
                } else if (activity.binding.inTextView.text == "-") {
                    // A lone minus sign in the input view counts as an unfinished number.
                    activity.toast?.cancel()
                    val toast =
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.please_enter_a_integer_number),
                            Toast.LENGTH_SHORT
                        )
                    activity.toast = toast
                    toast.show()
                } else {
                    // Each coefficient is stored only when it lies within −10..10. An out-of-range
                    // value is skipped, and GraphFragment keeps its old value. graphType 1 uses a
                    // and b, 2 uses a–c, and 3 uses a–d.
                    if (activity.coefficientA <= 10 && activity.coefficientA >= -10) {
                        when (activity.graphType) {
                            1 -> GraphFragment.linearSlope = activity.coefficientA
                            2 -> GraphFragment.quadraticCoef = activity.coefficientA
                            3 -> GraphFragment.cubicCoef = activity.coefficientA
                        }
                    }
                    if (activity.coefficientB <= 10 && activity.coefficientB >= -10) {
                        when (activity.graphType) {
                            1 -> GraphFragment.linearIntercept = activity.coefficientB
                            2 -> GraphFragment.quadraticLinearCoef = activity.coefficientB
                            3 -> GraphFragment.cubicQuadraticCoef = activity.coefficientB
                        }
                    }
                    if (activity.coefficientC <= 10 && activity.coefficientC >= -10) {
                        when (activity.graphType) {
                            2 -> GraphFragment.quadraticConstant = activity.coefficientC
                            3 -> GraphFragment.cubicLinearCoef = activity.coefficientC
                        }
                    }
                    if (activity.coefficientD <= 10 && activity.coefficientD >= -10) {
                        if (activity.graphType == 3) {
                            GraphFragment.cubicConstant = activity.coefficientD
                        }
                    }
                    // While drawCount is below the remote "questions_day" value, an interstitial
                    // is shown. For example, with a limit of 3, drawCount 2 shows it and drawCount
                    // 3 falls through.
                    if (activity.drawCount < AdsHelper.getConfigLong(activity, "questions_day")) {
                        activity.showInterstitial(
                            activity,
                            "inter_graph",
                            activity.interstitialAd,
                            SplashTimeoutListener(activity, 0)
                        )
                    } else if (activity.rewardAdIds.size <= 0 || !AdsConsentManager.getConsentResult(activity) || !AdsHelper.getConfigBoolean(
                            activity,
                            "reward_all"
                        ) || !AdsHelper.getConfigBoolean(
                            activity,
                            "show_ads"
                        )
                    ) {
                        // Reached when a reward ad can't be offered: there are no reward ad ids,
                        // there is no consent, or reward_all or show_ads is off. The graph is then
                        // updated by a local broadcast carrying graphType, and the screen closes.
                        val intent = Intent("ACTION_UPDATE_GRAPH")
                        intent.putExtra("TYPE_GRAPH", activity.graphType)
                        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                        activity.finish()
                    } else {
                        // Otherwise the reward sheet runs GraphRewardAction id 0 and is kept in
                        // pendingState.
                        val viewHolder = RewardSheetDialog(activity, GraphRewardAction(activity, 0))
                        activity.pendingState = viewHolder
                        viewHolder.show()
                    }
                }
                return
            }
        }
    }

    /**
     * Id 1 reaches execute's non-zero branch, which is the validation path. value is read only by
     * id 2, id 3 and the fallback.
     */
    override fun invoke(value: Any?): Unit {
        when (callbackId) {
            0 -> {
                execute()
            }

            1 -> {
                execute()
            }

            2 -> {
                activity.runOnUiThread(ActionRunner(value as Function0<Unit>, 0))
            }

            3 -> {
                val result = value as List<String>
                // The last element is a status. It is matched against three localized error
                // strings; if it matches none, it is taken as the input text.
                if (result.last() == activity.getString(R.string.invalid_input)) {
                    val view = activity.binding.solutionView
                    view.showView(view.invalidInputView)
                } else if (result.last() == activity.getString(R.string.character_limit_exceeded)) {
                    activity.binding.solutionView.showCharacterLimitView()
                } else if (result.last() == activity.getString(R.string.failed_to_solve)) {
                    val view = activity.binding.solutionView
                    view.showView(view.failedToSolveView)
                } else {
                    val inputText = result.last()
                    // distinct keeps first occurrences, and then the trailing input text is
                    // dropped if it is still last and not the only entry. For example, [s1, s2,
                    // s1, in] becomes [s1, s2, in] and then [s1, s2].
                    val processedText = result.distinct().toMutableList()
                    if (processedText.size > 1 && processedText.last() == inputText) {
                        processedText.removeLast()
                    }
                    // Drop trailing steps until the combined text fits the limit
                    while (
                        processedText.size > 1 &&
                        processedText.sumOf { text -> text.length } >
                        activity.typingTimeoutMs
                    ) {
                        processedText.removeLast()
                    }
                    // The loop stops at one entry, so a single overlong step still exceeds
                    // typingTimeoutMs and the limit view appears. For example, lengths [40, 30,
                    // 50] with a limit of 100 become [40, 30], whose total of 70 fits.
                    val exceedsLimit =
                        processedText.sumOf { text -> text.length } >
                                activity.typingTimeoutMs
                    if (exceedsLimit) {
                        activity.binding.solutionView.showCharacterLimitView()
                    } else {
                        val view = activity.binding.solutionView
                        val textsView = view.solutionView
                        textsView.setTexts(processedText)
                        view.showView(textsView)
                        // java.util.Timer starts a background thread per result. The task runs
                        // after debounceDelayMs ms and is kept in pendingTask.
                        val timer = Timer()
                        val timerTask = SolutionTimerTask(activity, 1)
                        timer.schedule(timerTask, activity.debounceDelayMs)
                        activity.pendingTask = timerTask
                    }
                }
                return
            }

            else -> {
                // The fallback receives a nullable InterstitialAd, so a null value clears the
                // stored ad.
                val ad = value as InterstitialAd?
                activity.interstitialAd = ad
                return
            }
        }
    }
}
