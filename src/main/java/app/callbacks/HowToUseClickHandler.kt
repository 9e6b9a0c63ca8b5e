/*
 * Handles clicks on the how-to-use screen: kind 0 closes it, kinds 1 and 2 select the AI math and
 * graph tabs, and any other kind selects the PDF tab.
 */
package app.callbacks

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HowToUseActivity

class HowToUseClickHandler(private val activity: HowToUseActivity, private val kind: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.selectTab(activity.mDataBinding.aiMathText)
            2 -> activity.selectTab(activity.mDataBinding.graphText)
            else -> activity.selectTab(activity.mDataBinding.pdfText)
        }
    }
}
