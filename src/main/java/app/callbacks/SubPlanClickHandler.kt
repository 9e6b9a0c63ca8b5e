package app.callbacks

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SubActivity

/**
 * kind 0-2 pick the yearly, weekly and monthly containers; 3 and 4 the yearly and weekly radio
 * buttons; any other value the monthly radio button.
 */
class SubPlanClickHandler(private val activity: SubActivity, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.llContainerYearly)
            1 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.llContainerWeekly)
            2 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.llContainerMonthly)
            3 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.rbYearly)
            4 -> SubActivity.onPlanSelected(activity, activity.mDataBinding.rbWeekly)
            else -> SubActivity.onPlanSelected(activity, activity.mDataBinding.rbMonthly)
        }
    }
}
