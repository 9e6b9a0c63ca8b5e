/*
 * Handles taps in the main screen's navigation, keyed by a tab index fixed at construction.
 * Indices 0 to 4 highlight a bottom tab through MainActivity.selectTab and show its fragment in
 * R.id.fragmentContainerView. Indices 5 and 6 open the history and how-to-use screens, and any
 * other index opens settings. Each tab case checks the fragment currently in the container and
 * builds a new one only when a different type is showing, so tapping the active tab does not
 * rebuild it.
 */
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

class MainTabClickAction(
    val activity: MainActivity,
    val tabIndex: Int
) : Function1<View, Unit> {

    fun navigateToTab() {
        when (tabIndex) {
            0 -> {
                MainActivity.selectTab(activity, activity.mDataBinding.calTab)

                // findFragmentById returns null when the container is empty, and null !is
                // CalculatorFragment is true, so the first tap still shows the fragment; the same
                // holds in the cases below.
                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment !is CalculatorFragment) {
                    activity.showFragment(CalculatorFragment())
                    return
                }
                return
            }
            1 -> {
                MainActivity.selectTab(activity, activity.mDataBinding.graphTab)

                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment !is GraphFragment) {
                    activity.showFragment(GraphFragment())
                    return
                }
                return
            }
            2 -> {
                MainActivity.selectTab(activity, activity.mDataBinding.aiMathTab)

                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment !is AIMathFragment) {
                    activity.showFragment(AIMathFragment())
                    return
                }
                return
            }
            3 -> {
                MainActivity.selectTab(activity, activity.mDataBinding.pdfTab)

                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment !is PdfFragment) {
                    activity.showFragment(PdfFragment())
                    return
                }
                return
            }
            4 -> {
                MainActivity.selectTab(activity, activity.mDataBinding.toolsTab)

                val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                if (currentFragment !is ToolsFragment) {
                    activity.showFragment(ToolsFragment())
                    return
                }
                return
            }
            // The activity-opening cases skip selectTab, so the highlighted bottom tab stays as it
            // was.
            5 -> {
                activity.openActivity(HistoryActivity::class.java, null)
                return
            }
            6 -> {
                activity.openActivity(HowToUseActivity::class.java, null)
                return
            }
            else -> {
                // Any index outside 0 to 6, including negative ones, opens settings.
                activity.openActivity(SettingsActivity::class.java, null)
                return
            }
        }
    }

    /**
     * The clicked view is ignored; only tabIndex decides the destination.
     */
    override fun invoke(view: View) {
        navigateToTab()
    }
}
