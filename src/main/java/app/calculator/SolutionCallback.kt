/*
 * Reacts to calculator results according to a fixed action code. Code 0 runs a received function
 * on the UI thread. Code 1 turns a list of strings into an error view, or into trimmed solution
 * steps plus a reset timer. Code 2 takes a saved picture path and may show an interstitial ad
 * before the next step. Other codes clear web focus and post a code-0 CalculatorTask, whose
 * picture save calls back here with code 2.
 */
package app.calculator

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.callbacks.ActionRunner
import app.callbacks.ResultInterCallback
import app.ads.InterCallbackDelegate
import app.interstitial.AdHolder
import app.tasks.ResetTimerTask
import db.AdsHelper
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.meldevio.mathsolver.mathhelper.homeworkhelper.App
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import java.util.Timer

class SolutionCallback(
    private val fragment: CalculatorFragment,
    private val action: Int
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        when (action) {
            0 -> {
                (it as () -> Unit)
                fragment.requireActivity().runOnUiThread(ActionRunner(it, 1))
            }

            1 -> {
                (it as List<String>)
                // The last element serves as a status and is checked against three error strings
                // before the list is treated as content.
                if (it.last() == fragment.getString(R.string.invalid_input)) {
                    fragment.viewBinding.solutionView.showView(
                        fragment.viewBinding.solutionView.invalidInputView
                    )
                } else if (it.last() == fragment.getString(R.string.character_limit_exceeded)) {
                    fragment.viewBinding.solutionView.showCharacterLimitView()
                } else if (it.last() == fragment.getString(R.string.failed_to_solve)) {
                    fragment.viewBinding.solutionView.showView(
                        fragment.viewBinding.solutionView.failedToSolveView
                    )
                } else {
                    val tag = it.last()
                    // distinct keeps first occurrences. For ["a","b","c"] the tag "c" stays last
                    // and is removed, leaving ["a","b"]. For ["a","b","a"] the result is
                    // ["a","b"], whose last item is not the tag, so nothing is removed.
                    val mutableList = it.distinct().toMutableList()
                    if (mutableList.size > 1 && mutableList.last() == tag) {
                        mutableList.removeAt(mutableList.lastIndex)
                    }
                    // Drop trailing entries until the total length fits the limit
                    while (true) {
                        val size = mutableList.size
                        val limit = fragment.maxLength
                        // With maxLength 10, ["abcdef","ghij","kl"] sums to 12, so "kl" is dropped
                        // and the loop stops at 10. At least one entry is always kept.
                        if (size > 1 && mutableList.sumOf { it2 -> it2.length } > limit) {
                            mutableList.removeAt(mutableList.lastIndex)
                        } else {
                            break
                        }
                    }
                    var length = 0
                    for (str in mutableList) {
                        length += str.length
                    }
                    val maxLength = fragment.maxLength
                    // The sum exceeds the limit here only when one entry is left and that entry
                    // alone is longer than maxLength.
                    if (length > maxLength) {
                        fragment.viewBinding.solutionView.showCharacterLimitView()
                    } else {
                        fragment.viewBinding.solutionView.let {
                            it.solutionView.setTexts(mutableList)
                            it.showView(it.solutionView)
                        }
                        val timer = Timer()
                        val resetTimerTask = ResetTimerTask(fragment, 3)
                        // The timer fires ResetTimerTask with code 3 after fragment.delay
                        // milliseconds. Storing the task lets CalculatorTask's else branch cancel
                        // it.
                        timer.schedule(resetTimerTask, fragment.delay)
                        fragment.resetTask = resetTimerTask

                    }
                }
            }

            2 -> {
                val string = it as String
                val context = fragment.requireContext()
                val inter = AdHolder.interstitialAd
                val bundle = Bundle()
                bundle.putString("SCREEN", "TypingFragment")
                bundle.putString("PATH", string)

                val nextAction = ResultInterCallback(3, fragment, bundle)
                // The ad is shown only if consent is granted, the inter_result placement is
                // enabled, and the time since App.startTime exceeds App.lastShownTime. Otherwise
                // the next action runs at once.
                if (AdsConsentManager.getConsentResult(context) &&
                    AdsHelper.isAdEnabled(context, "inter_result") &&
                    System.currentTimeMillis() - App.startTime > App.lastShownTime
                ) {
                    Admob.getInstance().showInterAds(context, inter, InterCallbackDelegate(nextAction, 2))
                } else {
                    nextAction.onNextAction()
                }

            }

            else -> {
                fragment.viewBinding.mathTextView.clearFocusInWeb()
                // The task is posted to the main looper, so the bitmap capture runs on the UI
                // thread 200 ms after focus is cleared.
                Handler(Looper.getMainLooper()).postDelayed(CalculatorTask(fragment, 0), 200)
            }
        }
    } // End of function invoke
} // End of class SolutionCallback
