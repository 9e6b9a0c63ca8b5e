package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import app.ads.BaseActivity
import app.binding.PricingPlansBaseBinding
import app.callbacks.SubPlanClickHandler
import androidx.core.content.ContextCompat
import app.jalrinia.setOnClickAction
import app.history.viewmodel.SubViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

/**
 * Plan picker for three subscriptions: yearly, weekly and monthly. Exactly one is drawn as
 * selected after any click.
 */
class SubActivity : BaseActivity<PricingPlansBaseBinding>() {

    companion object {

        /**
         * Each branch sets the same 18 properties for all three plans, so the result never depends
         * on the previous selection. A view matching no branch leaves the screen unchanged.
         */
        fun onPlanSelected(activity: SubActivity, v: View) {
            when (v) {
                // Either the container or its radio selects the plan, so both must be listed here
                // and both must get a handler in initViews.
                activity.getDataBinding<PricingPlansBaseBinding>().yearlyContainer, activity.getDataBinding<PricingPlansBaseBinding>().yearlyRadio -> {
                    // Badges use INVISIBLE and keep their space, so the rows do not shift when the
                    // selection changes. Views and dividers use GONE and collapse.
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlySaleBadge.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyView.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyPriceDivider.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyPriceDivider.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyPriceDivider.visibility = View.GONE
                    // The selected container gets a drawable background. The other two are set to
                    // transparent so a stale highlight from the last choice is cleared.
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    // All three radios are written in every branch, so only one stays checked
                    // regardless of how they are grouped in the layout.
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyRadio.isChecked = true
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyRadio.isChecked = false
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyRadio.isChecked = false
                }
                activity.getDataBinding<PricingPlansBaseBinding>().weeklyContainer, activity.getDataBinding<PricingPlansBaseBinding>().weeklyRadio -> {
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklySaleBadge.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyView.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyPriceDivider.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyPriceDivider.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyPriceDivider.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyRadio.isChecked = false
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyRadio.isChecked = true
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyRadio.isChecked = false
                }
                activity.getDataBinding<PricingPlansBaseBinding>().monthlyContainer, activity.getDataBinding<PricingPlansBaseBinding>().monthlyRadio -> {
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklySaleBadge.visibility = View.INVISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlySaleBadge.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyView.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyView.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyPriceDivider.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyPriceDivider.visibility = View.GONE
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyPriceDivider.visibility = View.VISIBLE
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.getDataBinding<PricingPlansBaseBinding>().yearlyRadio.isChecked = false
                    activity.getDataBinding<PricingPlansBaseBinding>().weeklyRadio.isChecked = false
                    activity.getDataBinding<PricingPlansBaseBinding>().monthlyRadio.isChecked = true
                }
            }
        }
    }

    override fun getViewModelClass(): Class<SubViewModel> = SubViewModel::class.java

    override fun getLayoutId() = R.layout.activity_sub

    /**
     * Every clickable view gets its own handler code. Codes 0 to 2 go to the containers and 3 to 5
     * to the radios, each in yearly, weekly, monthly order.
     */
    override fun initViews() {
        getDataBinding<PricingPlansBaseBinding>().yearlyContainer.setOnClickAction(SubPlanClickHandler(this, 0))
        getDataBinding<PricingPlansBaseBinding>().weeklyContainer.setOnClickAction(SubPlanClickHandler(this, 1))
        getDataBinding<PricingPlansBaseBinding>().monthlyContainer.setOnClickAction(SubPlanClickHandler(this, 2))
        getDataBinding<PricingPlansBaseBinding>().yearlyRadio.setOnClickAction(SubPlanClickHandler(this, 3))
        getDataBinding<PricingPlansBaseBinding>().weeklyRadio.setOnClickAction(SubPlanClickHandler(this, 4))
        getDataBinding<PricingPlansBaseBinding>().monthlyRadio.setOnClickAction(SubPlanClickHandler(this, 5))
    }

    override fun initData() {
        // Only the weekly divider gets isSelected. onPlanSelected changes visibility alone and
        // never touches isSelected.
        getDataBinding<PricingPlansBaseBinding>().weeklyPriceDivider.isSelected = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
