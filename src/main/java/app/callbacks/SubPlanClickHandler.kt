/*
 * Routes clicks on the plan containers and radio buttons to SubActivity.onPlanSelected. Kinds 0 to
 * 2 pass the yearly, weekly and monthly containers, kinds 3 and 4 pass the yearly and weekly
 * radios, and any other kind passes the monthly radio.
 */
package app.callbacks

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SubActivity

class SubPlanClickHandler(private val activity: SubActivity, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.yearlyContainer)
            1 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.weeklyContainer)
            2 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.monthlyContainer)
            3 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.yearlyRadio)
            4 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.weeklyRadio)
            else -> SubActivity.onPlanSelected(activity, activity.mDataBinding.monthlyRadio)
        }
    }
}
