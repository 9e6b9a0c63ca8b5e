/*
 * Moves PdfActivity one page back when direction is 0 and one page forward otherwise. pdfView is
 * redrawn only when the new index stays within 0 to pages.size - 1. The indicator refreshes on
 * every click, so a click at either end repaints the same numbers.
 */
package app.callbacks

import android.view.View
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity

class PdfPageClickListener(
    val activity: PdfActivity,
    val direction: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (direction) {
            0 -> {
                if (activity.currentPage > 0) {
                    activity.currentPage--
                    activity.mDataBinding.pdfView.setBitmap(activity.pages[activity.currentPage])
                }
                activity.updatePageIndicator(activity.currentPage, activity.pages.size)
            }
            else -> {
                if (activity.currentPage < activity.pages.size - 1) {
                    activity.currentPage++
                    activity.mDataBinding.pdfView.setBitmap(activity.pages[activity.currentPage])
                }
                activity.updatePageIndicator(activity.currentPage, activity.pages.size)
            }
        }
    }
}
