/*
 * Guide screen with three tabs (AI math, graph, PDF), each showing a list of captioned images.
 * selectedTab holds the current tab, and selectTab restyles the three tab labels and then calls
 * populateItems. populateItems refills the one items list that the GuideAdapter holds and notifies
 * it. initData must load the typefaces and fill items before the adapter is created.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.adapter.GuideAdapter
import db.AdsHelper
import app.ads.BaseActivity
import app.binding.ToolbarListBinding
import app.jalrinia.setOnClickAction
import androidx.core.content.ContextCompat
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HowToUseModel
import androidx.core.content.res.ResourcesCompat
import app.callbacks.HowToUseClickHandler
import app.history.viewmodel.HowToUseViewModel

class HowToUseActivity : BaseActivity<ToolbarListBinding>() {
    /**
     * Starts equal to aiMathTab, so the first populateItems call in initData fills the AI math
     * steps.
     */
    var selectedTab: String = "AI_MATH"
    val aiMathTab = "AI_MATH"
    val graphTab = "GRAPH"
    val pdfTab = "PDF"
    /**
     * Both typefaces stay null until initData loads them, and selectTab only applies them after
     * that.
     */
    var regularTypeface: Typeface? = null
    var mediumTypeface: Typeface? = null
    var adapter: GuideAdapter? = null
    /**
     * The adapter keeps this same instance, so populateItems must clear and refill it rather than
     * assign a new list, or the adapter would keep showing old items.
     */
    val items = ArrayList<HowToUseModel>()

    override fun getViewModelClass(): Class<*> {
        return HowToUseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_how_to_use
    }

    override fun initViews() {
        // Handler indices 0 to 3 map to back, AI math, graph and PDF.
        dataBinding.toolbarBinding.backButton.setOnClickAction(HowToUseClickHandler(this, 0))

        dataBinding.aiMathText.setOnClickAction(HowToUseClickHandler(this, 1))

        dataBinding.graphText.setOnClickAction(HowToUseClickHandler(this, 2))

        dataBinding.pdfText.setOnClickAction(HowToUseClickHandler(this, 3))
    }

    override fun initData() {
        AdsHelper.logEvent(this, "how_to_use_view")

        mediumTypeface = ResourcesCompat.getFont(this, R.font.gilroy_medium)
        regularTypeface = ResourcesCompat.getFont(this, R.font.gilroy_regular)
        dataBinding.toolbarBinding.backButton.visibility = View.VISIBLE
        dataBinding.toolbarBinding.menuButton.visibility = View.GONE
        dataBinding.toolbarBinding.helpButton.visibility = View.GONE
        dataBinding.toolbarBinding.historyButton.visibility = View.GONE
        dataBinding.toolbarBinding.titleView.text = getString(R.string.how_to_use)
        // On this first call adapter is still null, so the notify step is skipped. The adapter
        // created next picks up the filled list directly.
        populateItems()
        adapter = GuideAdapter(items, this, 0)
        dataBinding.recyclerView.adapter = adapter
    }

    /**
     * TextView equality is by identity, so only the three tab views match. Any other view leaves
     * the styling and selectedTab as they are, and still rebuilds the current tab's list.
     */
    fun selectTab(tab: TextView) {
        when (tab) {
            // In each branch the chosen tab gets the selected drawable, white text and the medium
            // font. The other two get a transparent background, the grey color and the regular
            // font.
            dataBinding.aiMathText -> {
                this.selectedTab = aiMathTab
                dataBinding.aiMathText.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                dataBinding.graphText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.pdfText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.aiMathText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                dataBinding.graphText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.pdfText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )

                dataBinding.aiMathText.typeface = mediumTypeface
                dataBinding.graphText.typeface = regularTypeface
                dataBinding.pdfText.typeface = regularTypeface
            }

            dataBinding.graphText -> {
                this.selectedTab = graphTab

                dataBinding.aiMathText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.graphText.setBackgroundResource(R.drawable.bg_bottom_nav_select)
                dataBinding.pdfText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )

                dataBinding.aiMathText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.graphText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                dataBinding.pdfText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )

                dataBinding.aiMathText.typeface = regularTypeface
                dataBinding.graphText.typeface = mediumTypeface
                dataBinding.pdfText.typeface = regularTypeface
            }

            dataBinding.pdfText -> {
                this.selectedTab = pdfTab
                dataBinding.aiMathText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.graphText.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        android.R.color.transparent
                    )
                )
                dataBinding.pdfText.setBackgroundResource(R.drawable.bg_bottom_nav_select)

                dataBinding.aiMathText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.graphText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_787B82
                    )
                )
                dataBinding.pdfText.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )

                dataBinding.aiMathText.typeface = regularTypeface
                dataBinding.graphText.typeface = regularTypeface
                dataBinding.pdfText.typeface = mediumTypeface
            }
        }
        // Rebuilds the list for the new selectedTab. For example, tapping graph sets "GRAPH", so
        // the list becomes two graph steps and the adapter is notified.
        populateItems()
    }

    /**
     * The list is cleared first, so it only ever holds the current tab's steps: three for AI math,
     * two for graph and two for PDF.
     */
    fun populateItems() {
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

                // Logged every time the graph list is built, including when the user taps the
                // graph tab again. The AI math tab logs no event here.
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
        // The null-safe call covers the first run from initData, before the adapter exists.
        adapter?.notifyDataSetChanged()
    }
}
