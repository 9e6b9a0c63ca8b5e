/*
 * Drives a three-plan pricing screen with yearly, weekly and monthly rows. initViews gives each
 * row container and each radio its own SubPlanClickHandler. The containers get indices 0–2 and the
 * radios get 3–5, both in yearly, weekly, monthly order. onPlanSelected takes a tapped view and
 * restyles all three rows at once, so the radios, sale badges, detail views, dividers and
 * backgrounds all match the one chosen plan. The radios stay exclusive only because every
 * selection writes all three checked states.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.view.View
import app.ads.BaseActivity
import app.binding.PricingPlansBaseBinding
import app.callbacks.SubPlanClickHandler
import androidx.core.content.ContextCompat
import app.jalrinia.setOnClickAction
import app.history.viewmodel.SubViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R

class SubActivity : BaseActivity<PricingPlansBaseBinding>() {

    companion object {

        /**
         * Matches v against the binding's views, so a row's container and its radio lead to the
         * same branch, and a view that matches neither pair changes nothing. For example, tapping
         * weeklyRadio shows only the weekly badge, weekly view and weekly divider. It gives the
         * weekly container the selected container drawable and the weekly content the select
         * drawable, and leaves only the weekly radio checked.
         */
        fun onPlanSelected(activity: SubActivity, v: View) {
            when (v) {
                activity.dataBinding.yearlyContainer, activity.dataBinding.yearlyRadio -> {
                    // Unselected badges go INVISIBLE and keep their layout space, while unselected
                    // detail views and dividers go GONE and take no space.
                    activity.dataBinding.yearlySaleBadge.visibility = View.VISIBLE
                    activity.dataBinding.weeklySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.monthlySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.yearlyView.visibility = View.VISIBLE
                    activity.dataBinding.weeklyView.visibility = View.GONE
                    activity.dataBinding.monthlyView.visibility = View.GONE
                    activity.dataBinding.yearlyPriceDivider.visibility = View.VISIBLE
                    activity.dataBinding.weeklyPriceDivider.visibility = View.GONE
                    activity.dataBinding.monthlyPriceDivider.visibility = View.GONE
                    // The chosen container gets the selection drawable, and the other two are set
                    // to a transparent color rather than a drawable.
                    activity.dataBinding.yearlyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.dataBinding.weeklyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.monthlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.yearlyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.dataBinding.weeklyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.dataBinding.monthlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    // All three radios are written explicitly, so a tap on a container also moves
                    // the check mark.
                    activity.dataBinding.yearlyRadio.isChecked = true
                    activity.dataBinding.weeklyRadio.isChecked = false
                    activity.dataBinding.monthlyRadio.isChecked = false
                }
                // Weekly branch: same pattern as the yearly one, with weekly as the only shown,
                // highlighted and checked row.
                activity.dataBinding.weeklyContainer, activity.dataBinding.weeklyRadio -> {
                    activity.dataBinding.yearlySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.weeklySaleBadge.visibility = View.VISIBLE
                    activity.dataBinding.monthlySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.yearlyView.visibility = View.GONE
                    activity.dataBinding.weeklyView.visibility = View.VISIBLE
                    activity.dataBinding.monthlyView.visibility = View.GONE
                    activity.dataBinding.yearlyPriceDivider.visibility = View.GONE
                    activity.dataBinding.weeklyPriceDivider.visibility = View.VISIBLE
                    activity.dataBinding.monthlyPriceDivider.visibility = View.GONE
                    activity.dataBinding.yearlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.weeklyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.dataBinding.monthlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.yearlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.dataBinding.weeklyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.dataBinding.monthlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.dataBinding.yearlyRadio.isChecked = false
                    activity.dataBinding.weeklyRadio.isChecked = true
                    activity.dataBinding.monthlyRadio.isChecked = false
                }
                // Monthly branch: same pattern, with the monthly items shown and selected and the
                // yearly and weekly ones hidden or unselected.
                activity.dataBinding.monthlyContainer, activity.dataBinding.monthlyRadio -> {
                    activity.dataBinding.yearlySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.weeklySaleBadge.visibility = View.INVISIBLE
                    activity.dataBinding.monthlySaleBadge.visibility = View.VISIBLE
                    activity.dataBinding.yearlyView.visibility = View.GONE
                    activity.dataBinding.weeklyView.visibility = View.GONE
                    activity.dataBinding.monthlyView.visibility = View.VISIBLE
                    activity.dataBinding.yearlyPriceDivider.visibility = View.GONE
                    activity.dataBinding.weeklyPriceDivider.visibility = View.GONE
                    activity.dataBinding.monthlyPriceDivider.visibility = View.VISIBLE
                    activity.dataBinding.yearlyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.weeklyContainer.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.transparent))
                    activity.dataBinding.monthlyContainer.setBackgroundResource(R.drawable.bg_sub_select_container)
                    activity.dataBinding.yearlyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.dataBinding.weeklyContent.setBackgroundResource(R.drawable.bg_sub_unselect)
                    activity.dataBinding.monthlyContent.setBackgroundResource(R.drawable.bg_sub_select)
                    activity.dataBinding.yearlyRadio.isChecked = false
                    activity.dataBinding.weeklyRadio.isChecked = false
                    activity.dataBinding.monthlyRadio.isChecked = true
                }
            }
        }
    }

    override fun getViewModelClass(): Class<SubViewModel> = SubViewModel::class.java

    override fun getLayoutId() = R.layout.activity_sub

    override fun initViews() {
        // Six separate handlers are registered, one per tappable view, so both the container and
        // the radio of every row respond to taps.
        dataBinding.yearlyContainer.setOnClickAction(SubPlanClickHandler(this, 0))
        dataBinding.weeklyContainer.setOnClickAction(SubPlanClickHandler(this, 1))
        dataBinding.monthlyContainer.setOnClickAction(SubPlanClickHandler(this, 2))
        dataBinding.yearlyRadio.setOnClickAction(SubPlanClickHandler(this, 3))
        dataBinding.weeklyRadio.setOnClickAction(SubPlanClickHandler(this, 4))
        dataBinding.monthlyRadio.setOnClickAction(SubPlanClickHandler(this, 5))
    }

    override fun initData() {
        // At start only the weekly divider's selected state is set. Badges, views, backgrounds and
        // radio checks stay as the layout defines them until onPlanSelected first runs.
        dataBinding.weeklyPriceDivider.isSelected = true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
