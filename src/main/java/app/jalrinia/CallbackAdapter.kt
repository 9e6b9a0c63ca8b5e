/*
 * Dispatches one two-argument callback to a behaviour chosen by kind, casting target and both
 * arguments to the types that branch expects. Kinds 0 to 6 forward work to event, UI or matrix
 * code and return Unit. Any other kind runs a coroutine-context check against a CheckedCollector
 * and returns an Int. A kind paired with the wrong target or argument types fails with
 * ClassCastException.
 */
package app.jalrinia

import android.os.Bundle
import android.view.View
import com.facebook.internal.Utility
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.GraphActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HistoryActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.ResultActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.widget.mathview.MathTextView
import kotlin.coroutines.CoroutineContext
import events.EventTask
import flow.CheckedCollector
import kotlinx.coroutines.Job
import lockfree.ScopedJob
import mathtext.MathSolutionTextView
import transform.MatrixTransformer

// Two-argument callback whose behaviour is selected by kind.
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Every branch except the last falls through to return Unit; only the else branch returns a
     * count or Int.MIN_VALUE.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val eventJSONString = arg1 as String?
                val matchViewIds = arg2 as Int?
                val appIds = target as List<*>
                // Utility.runOnNonUiThread hands EventTask off so it does not run on the calling
                // thread.
                Utility.runOnNonUiThread(EventTask(1, matchViewIds, appIds))
            }
            // These four kinds share argument types: the edited MathTextView and its latest input
            // string.
            3, 4, 5, 1 -> {
                val mathTextView = arg1 as MathTextView
                val lastInput = arg2 as String
                // Kinds 3 and 4 both forward to CalculatorFragment, and kind 5 reaches the else
                // case.
                when (kind) {
                    3 -> (target as CalculatorFragment).onInputChanged(lastInput)
                    4 -> (target as CalculatorFragment).onInputChanged(lastInput)
                    1 -> (target as GraphActivity).processInput(lastInput)
                    else -> {
                        val solutionView = target as MathSolutionTextView
                        // Once the edited text has content, show the view placed before it
                        if (mathTextView.text.length > 0) {
                            // Takes the edited view's index in mathTextViews minus one; for
                            // example, index 2 shows hiddenViews[1], while index 0 or an absent
                            // view (index -1) gives null through getOrNull and changes nothing.
                            val previousView = solutionView.hiddenViews
                                .getOrNull(solutionView.mathTextViews.indexOf(mathTextView) - 1) as View?
                            previousView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
            2 -> {
                val historyModel = arg1 as HistoryModel
                val position = (arg2 as Number).toInt()

                // In delete mode a tap toggles the item's check state and refreshes the whole list
                // instead of opening results.
                if (historyModel.deleteMode) {
                    historyModel.isCheck = !historyModel.isCheck
                    (target as HistoryActivity).adapter?.notifyDataSetChanged()
                } else {
                    // The bundle carries the source screen name, the serialized model and its path
                    // under fixed string keys.
                    val bundle = Bundle()
                    bundle.putString("SCREEN", "HistoryActivity")
                    bundle.putSerializable("HISTORY_MODEL", historyModel)
                    bundle.putString("PATH", historyModel.path)
                    (target as HistoryActivity).openActivity(ResultActivity::class.java, bundle)
                }
            }
            6 -> {
                // Any Number is accepted and converted to Float; postTranslate appends the shift
                // after the matrix's existing transforms.
                val x = (arg1 as Number).toFloat()
                val y = (arg2 as Number).toFloat()
                (target as MatrixTransformer).matrix.postTranslate(x, y)
            }
            else -> {
                // Counts matching context elements and checks that an emission comes
                // from the collecting job or one of its scoped children
                val count = (arg1 as Number).toInt()
                val element = arg2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as CheckedCollector).collectContext.get(key)
                // Climbs from the emission job through ScopedJob parents until it reaches the
                // collect job or a job that is not a ScopedJob.
                if (key === Job.Key) {
                    val collectJob = collectElement as Job?
                    var emissionJob = element as Job?
                    while (emissionJob != null && emissionJob !== collectJob && emissionJob is ScopedJob) {
                        emissionJob = emissionJob.parent
                    }
                    // Stopping anywhere else, including at a null parent, means the emission came
                    // from another coroutine.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job key adds one only when the collect context has a Job; for example,
                    // count 2 with no collect job stays 2.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the same instance as the collect context's entry;
                // count 3 then gives 4, and a mismatch gives Int.MIN_VALUE.
                return if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
        return Unit
    }
}
