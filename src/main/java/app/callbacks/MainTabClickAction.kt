package app.callbacks

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HistoryActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HowToUseActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.MainActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.SettingsActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import graph.GraphFragment
import app.pdf.PdfFragment
import tools.ToolsFragment

/**
 * Click handler for one bottom-bar entry, chosen by tabIndex. Values 0 to 4 swap the fragment in
 * fragmentContainerView, 5 and 6 open an activity, and any other value, negative included, opens
 * SettingsActivity.
 */
class MainTabClickAction(
    val activity: MainActivity,
    val tabIndex: Int
) : Function1<View, Unit> {

    fun navigateToTab() {
        val mainActivity = activity
        when (tabIndex) {
            0 -> {
                val bottomNavBinding = mainActivity.mDataBinding
                val selectedTab = bottomNavBinding.calTab
                // The tab is highlighted before the fragment check, so tapping the current tab
                // still refreshes the selection.
                MainActivity.selectTab(mainActivity, selectedTab)

                val currentFragment = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                // If this tab's fragment is already shown, showFragment is skipped, so a repeated
                // tap never builds a fresh instance over it.
                if (currentFragment !is CalculatorFragment) {
                    mainActivity.showFragment(CalculatorFragment())
                    return
                }
                return
            }
            1 -> {
                val bottomNavBinding2 = mainActivity.mDataBinding
                val selectedTab2 = bottomNavBinding2.graphTab
                MainActivity.selectTab(mainActivity, selectedTab2)

                val currentFragment2 = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment2 !is GraphFragment) {
                    mainActivity.showFragment(GraphFragment())
                    return
                }
                return
            }
            2 -> {
                val bottomNavBinding3 = mainActivity.mDataBinding
                val selectedTab3 = bottomNavBinding3.aiMathTab
                MainActivity.selectTab(mainActivity, selectedTab3)

                val currentFragment3 = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment3 !is AIMathFragment) {
                    mainActivity.showFragment(AIMathFragment())
                    return
                }
                return
            }
            3 -> {
                val bottomNavBinding4 = mainActivity.mDataBinding
                val selectedTab4 = bottomNavBinding4.pdfTab
                MainActivity.selectTab(mainActivity, selectedTab4)

                val currentFragment4 = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment4 !is PdfFragment) {
                    mainActivity.showFragment(PdfFragment())
                    return
                }
                return
            }
            4 -> {
                val bottomNavBinding5 = mainActivity.mDataBinding
                val selectedTab5 = bottomNavBinding5.toolsTab
                MainActivity.selectTab(mainActivity, selectedTab5)

                val currentFragment5 = mainActivity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment5 !is ToolsFragment) {
                    mainActivity.showFragment(ToolsFragment())
                    return
                }
                return
            }
            5 -> {
                // Activity entries never call selectTab, so the highlight stays on the last
                // fragment tab.
                mainActivity.openActivity(HistoryActivity::class.java, null)
                return
            }
            6 -> {
                mainActivity.openActivity(HowToUseActivity::class.java, null)
                return
            }
            else -> {
                mainActivity.openActivity(SettingsActivity::class.java, null)
                return
            }
        }
    }

    /**
     * The clicked view is ignored; only tabIndex decides the target.
     */
    override fun invoke(p1: View) {
        navigateToTab()
    }
}
