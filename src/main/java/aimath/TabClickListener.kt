/*
 * Implements (View) -> Unit, so one instance per tab can serve as that tab's click handler. The
 * tab index is fixed at construction and picks two things: which label AIMathFragment.selectTab
 * marks, and which new child screen showChildFragment receives.
 */
package aimath

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.calculator.CalculatorFragment
import app.draw.DrawFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.ai_math.AIMathFragment
import scan.ScanFragment

/**
 * Tab 0 shows Draw, 1 Scan and any other Typing, each in a new child fragment.
 */
class TabClickListener(private val fragment: AIMathFragment, private val tab: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // Any index other than 0 or 1, including negative ones, falls to Typing. Every click
        // builds a fresh child fragment, even when that tab is already the one shown.
        when (tab) {
            0 -> {
                AIMathFragment.selectTab(fragment, fragment.dataBinding.tvDraw)
                fragment.showChildFragment(DrawFragment())
            }
            1 -> {
                AIMathFragment.selectTab(fragment, fragment.dataBinding.tvScan)
                fragment.showChildFragment(ScanFragment())
            }
            else -> {
                AIMathFragment.selectTab(fragment, fragment.dataBinding.tvTyping)
                fragment.showChildFragment(CalculatorFragment())
            }
        }
    }
}
