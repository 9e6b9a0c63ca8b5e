package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.adapter.GuideAdapter
import db.AdsHelper
import app.ads.BaseActivity
import app.binding.ToolbarListBinding
import jalrinia.setOnSafeClick
import compat.ContextColors
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HowToUseModel
import fonts.FontLoader
import app.callbacks.HowToUseClickHandler
import app.history.viewmodel.HowToUseViewModel

/**
 * Guide screen with three tabs. selectedTab decides which steps populateItems shows. Tab styling
 * is applied only by selectTab, so the first render uses whatever the layout declares.
 */
class HowToUseActivity : BaseActivity<ToolbarListBinding>() {
    /**
     * Must equal one of the three constants below; any other value leaves items empty after
     * populateItems.
     */
    var selectedTab: String = "AI_MATH"
    val aiMathTab = "AI_MATH"
    val graphTab = "GRAPH"
    val pdfTab = "PDF"
    var regularTypeface: Typeface? = null
    var mediumTypeface: Typeface? = null
    var adapter: GuideAdapter? = null
    /**
     * Handed to the adapter when it is constructed. populateItems clears and refills this same
     * list rather than assigning a new one.
     */
    val items = ArrayList<HowToUseModel>()

    override fun getViewModelClass(): Class<*> {
        return HowToUseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_how_to_use
    }

    override fun initViews() {
        dataBinding.includeLayoutToolbar.imgBack.setOnSafeClick(HowToUseClickHandler(this, 0))

        dataBinding.tvAiMath.setOnSafeClick(HowToUseClickHandler(this, 1))

        dataBinding.tvGraph.setOnSafeClick(HowToUseClickHandler(this, 2))

        dataBinding.tvPdf.setOnSafeClick(HowToUseClickHandler(this, 3))
    }

    override fun initData() {
        AdsHelper.logEvent(this, "how_to_use_view")

        // Loaded before any tab tap can reach selectTab. A null typeface there makes the TextView
        // fall back to its default.
        mediumTypeface = FontLoader.load(R.font.gilroy_medium, this)
        regularTypeface = FontLoader.load(R.font.gilroy_regular, this)
        dataBinding.includeLayoutToolbar.imgBack.visibility = View.VISIBLE
        dataBinding.includeLayoutToolbar.imgRightOne.visibility = View.GONE
        dataBinding.includeLayoutToolbar.imgRightTwo.visibility = View.GONE
        dataBinding.includeLayoutToolbar.imgRightThree.visibility = View.GONE
        dataBinding.includeLayoutToolbar.tvTitle.text = getString(R.string.how_to_use)
        // Runs while adapter is still null, so its notify call is skipped and the adapter starts
        // with the filled list.
        populateItems()
        adapter = GuideAdapter(items, this, 0)
        dataBinding.recyclerView.adapter = adapter
    }

    /**
     * Matches the tapped view by identity against the three tabs. Each branch restyles all three,
     * so exactly one has the selected background, white text and medium typeface. Any other view
     * leaves selectedTab unchanged and only rebuilds the current list.
     */
    fun selectTab(selectedTab: TextView) {
        when (selectedTab) {
            dataBinding.tvAiMath -> {
                this.selectedTab = aiMathTab
                dataBinding.tvAiMath.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                dataBinding.tvGraph.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.tvPdf.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.tvAiMath.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.white
                    )
                )
                dataBinding.tvGraph.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.tvPdf.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )

                dataBinding.tvAiMath.typeface = mediumTypeface
                dataBinding.tvGraph.typeface = regularTypeface
                dataBinding.tvPdf.typeface = regularTypeface
            }

            dataBinding.tvGraph -> {
                this.selectedTab = graphTab

                dataBinding.tvAiMath.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.tvGraph.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                dataBinding.tvPdf.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                dataBinding.tvAiMath.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.tvGraph.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.white
                    )
                )
                dataBinding.tvPdf.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )

                dataBinding.tvAiMath.typeface = regularTypeface
                dataBinding.tvGraph.typeface = mediumTypeface
                dataBinding.tvPdf.typeface = regularTypeface
            }

            dataBinding.tvPdf -> {
                this.selectedTab = pdfTab
                dataBinding.tvAiMath.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.tvGraph.setBackgroundColor(
                    ContextColors.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.tvPdf.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                dataBinding.tvAiMath.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.tvGraph.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.tvPdf.setTextColor(
                    ContextColors.getColor(
                        this,
                        R.color.white
                    )
                )

                dataBinding.tvAiMath.typeface = regularTypeface
                dataBinding.tvGraph.typeface = regularTypeface
                dataBinding.tvPdf.typeface = mediumTypeface
            }
        }
        // Rebuilds even when the already selected tab is tapped again, which also repeats the
        // graph or PDF analytics event.
        populateItems()
    }

    fun populateItems() {
        // Cleared first so switching tabs replaces the steps instead of adding to them. Otherwise
        // AI math's 3 plus graph's 2 would show 5.
        items.clear()
        when (selectedTab) {
            aiMathTab -> {
                items.add(
                    HowToUseModel(
                        getString(R.string._1_tap_to_scan_questions),
                        R.drawable.img_help_ai_math1
                    )
                )
                items.add(
                    HowToUseModel(
                        getString(R.string._2_draw_to_solve),
                        R.drawable.img_help_ai_math_2
                    )
                )
                items.add(
                    HowToUseModel(
                        getString(R.string._3_typing_to_solve),
                        R.drawable.img_help_ai_math_3
                    )
                )
            }

            graphTab -> {

                // Logged on every rebuild of this tab, not once per screen; the AI math tab logs
                // nothing here.
                AdsHelper.logEvent(this, "how_to_use_graph")

                items.add(
                    HowToUseModel(
                        getString(R.string._1_select_equation),
                        R.drawable.img_help_graph_1
                    )
                )
                items.add(
                    HowToUseModel(
                        getString(R.string._2_enter_data_for_the_equation_and_get_results),
                        R.drawable.img_help_graph_2
                    )
                )
            }

            pdfTab -> {
                AdsHelper.logEvent(this, "how_to_use_pdf")

                items.add(
                    HowToUseModel(
                        getString(R.string._1_select_pdf_folder_from_device),
                        R.drawable.img_help_pdf1
                    )
                )
                items.add(
                    HowToUseModel(
                        getString(R.string._2_scan_the_math_problem_and_get_the_results),
                        R.drawable.img_help_pdf2
                    )
                )
            }
        }
        // A full refresh, because the item count changes between tabs: 3 for AI math, 2 for graph
        // or PDF.
        adapter?.notifyDataSetChanged()
    }
}
