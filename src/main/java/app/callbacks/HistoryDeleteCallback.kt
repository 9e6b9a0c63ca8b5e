/*
 * Carries out and reports history deletion. Any kind other than 0 runs after the user confirms: it
 * leaves delete mode, then launches one IO coroutine for each checked item to delete it. Each
 * coroutine that ends normally runs a kind 0 callback on the main thread. Kind 0 shows a success
 * toast, asks the view model to reload histories, and shows the list or the empty view based on
 * the adapter's current size.
 */
package app.callbacks

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HistoryDeleteCallback(
    private val activity: HistoryActivity,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                activity.toast?.cancel()
                activity.toast = Toast.makeText(
                    activity,
                    activity.getString(R.string.delete_successfully),
                    Toast.LENGTH_SHORT
                )
                activity.toast?.show()
                activity.historyViewModel.loadHistories(
                    activity.lifecycleScope, activity.mDataBinding.progressBar,
                    activity
                )
                // Needs a non-null adapter and items list; for example, an adapter holding zero
                // items shows the empty view.
                val sizeList = activity.adapter?.items?.size!!
                if (sizeList > 0) {
                    activity.mDataBinding.recyclerView.visibility = View.VISIBLE
                    activity.mDataBinding.llEmpty.visibility = View.INVISIBLE
                } else {
                    activity.mDataBinding.recyclerView.visibility = View.INVISIBLE
                    activity.mDataBinding.llEmpty.visibility = View.VISIBLE
                }
            }

            else -> {
                // The same four visibility changes as HistoryActionHandler kind 4, which restore
                // the normal layout before the deletes start.
                activity.mDataBinding.imgDelete.visibility = View.VISIBLE
                activity.mDataBinding.tvSelectAll.visibility = View.INVISIBLE
                activity.mDataBinding.tvCancel.visibility = View.INVISIBLE
                activity.mDataBinding.llBottomDelete.visibility = View.INVISIBLE
                // deleteMode is cleared on every item, but only checked items are deleted, and
                // their isCheck stays set.
                activity.adapter?.items?.forEach {
                    it.deleteMode = false
                    if (it.isCheck) {
                        val viewModel = activity.historyViewModel
                        // A new success callback is made for each checked item, so deleting three
                        // items shows the toast and reloads three times.
                        val deleteSuccess = HistoryDeleteCallback(activity, 0)
                        // Deletes on the IO dispatcher and reports back on the main thread
                        activity.lifecycleScope.launch(Dispatchers.IO) {
                            viewModel.deleteHistory(it)
                        }
                            .invokeOnCompletion {
                                // Completion fires however the job ends, so only a job that ended
                                // normally reports; the UI work is moved back to the main thread.
                                if (it == null) activity.runOnUiThread { deleteSuccess() }
                            }
                    }
                }

            }
        }
    }
}
