/*
 * Runs on each page selection; the three indicators are listed in page order, so list index equals
 * page position.
 */
package onboarding

import androidx.viewpager2.widget.ViewPager2
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.TutorialActivity

/**
 * Onboarding page callback: keeps TutorialActivity.currentPage, which the Next button reads, on
 * the shown page and marks that page's indicator dot.
 */
class OnboardingPageCallback(private val activity: TutorialActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPage = position
        val binding = activity.binding
        // With position 1 only indicatorTwo gets ic_dot_select; a position past 2 leaves every dot
        // unselected.
        listOf(binding.indicatorOne, binding.indicatorTwo, binding.indicatorThree).forEachIndexed { index, indicator ->
            indicator.setImageResource(if (index == position) R.drawable.ic_dot_select else R.drawable.ic_dot_unselect)
        }
    }
}
