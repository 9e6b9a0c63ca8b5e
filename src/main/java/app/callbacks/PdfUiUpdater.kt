/*
 * UI steps for PdfActivity after its pages load, chosen by mode. Mode 0 greys out both page
 * buttons when there is a single page. Mode 1 reports an empty file with a toast and closes the
 * activity. Any other mode dismisses the loading dialog if it is showing and writes the page
 * label.
 */
package app.callbacks

import android.widget.Toast
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.PdfActivity

class PdfUiUpdater(
    val activity: PdfActivity,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                if (activity.pages.size == 1) {
                    val binding = activity.mDataBinding
                    binding.previousPageButton.setImageResource(R.drawable.ic_previous_page_unselect)
                    binding.nextPageButton.setImageResource(R.drawable.ic_next_page_unselect)
                }
            }
            1 -> {
                // Cancelling the previous toast keeps messages from stacking.
                activity.toast?.cancel()
                activity.toast = Toast.makeText(
                    activity,
                    activity.getString(R.string.cannot_open_empty_pdf_file),
                    Toast.LENGTH_SHORT
                )
                activity.toast?.show()
                activity.finish()
            }
            else -> {
                val dialog = activity.loadingDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                val binding = activity.mDataBinding
                // The label always starts at page 1, so five pages read as page 1 of 5 in the
                // localized words.
                val text = "${activity.getString(R.string.page)} 1 ${activity.getString(R.string.of)} ${activity.pages.size}"
                binding.pageNumberText.text = text
            }
        }
    }
}
