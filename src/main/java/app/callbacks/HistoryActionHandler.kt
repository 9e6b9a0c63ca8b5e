/*
 * Handles the history screen's actions, and the constructor kind picks one: closing the screen,
 * entering delete mode, selecting or clearing all items, leaving delete mode, asking to delete the
 * checked items, or, for any other kind, replacing the list with loaded data. Each branch changes
 * the adapter's items, then calls notifyDataSetChanged so the rows redraw, and toggles views in
 * the activity's binding. Kinds 0 to 5 ignore data, while the load branch needs data to be a
 * List<HistoryModel>. A confirmed delete passes to ConfirmSheet with HistoryDeleteCallback kind 1,
 * which performs the removal.
 */
package app.callbacks

import android.view.View
import android.widget.Toast
import app.sheets.ConfirmSheet
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.activity.HistoryActivity
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import db.AdsHelper

class HistoryActionHandler(
    private val activity: HistoryActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (kind) {
            // Kinds 0 to 5 are UI actions; the nested when splits them, and its else covers only
            // kind 5.
            0, 1, 2, 3, 4, 5 -> {
                when (kind) {
                    0 -> activity.finish()
                    1 -> {
                        AdsHelper.logEvent(
                            activity,
                            "history_delete_click"
                        )
                        // Entering delete mode only flags items and leaves their checked state as
                        // it was.
                        activity.adapter?.items?.forEach {
                            it.deleteMode = true
                        }
                        activity.adapter?.notifyDataSetChanged()
                        // In delete mode the delete icon and the selection controls swap
                        // visibility; kind 4 reverses all three changes and hides the cancel text
                        // that kind 2 shows.
                        activity.mDataBinding.imgDelete.visibility = View.INVISIBLE
                        activity.mDataBinding.tvSelectAll.visibility = View.VISIBLE
                        activity.mDataBinding.llBottomDelete.visibility = View.VISIBLE
                    }

                    // Select all marks every item checked and swaps the select-all text for
                    // cancel; kind 3 undoes exactly these changes.
                    2 -> {
                        activity.adapter?.items?.forEach {
                            it.isCheck = true
                        }
                        activity.adapter?.notifyDataSetChanged()
                        activity.mDataBinding.tvSelectAll.visibility = View.INVISIBLE
                        activity.mDataBinding.tvCancel.visibility = View.VISIBLE
                    }

                    3 -> {
                        activity.adapter?.items?.forEach {
                            it.isCheck = false
                        }
                        activity.adapter?.notifyDataSetChanged()
                        activity.mDataBinding.tvSelectAll.visibility = View.VISIBLE
                        activity.mDataBinding.tvCancel.visibility = View.INVISIBLE
                    }

                    // Leaving delete mode clears both flags, so entering it again with kind 1
                    // starts with nothing checked.
                    4 -> {
                        activity.adapter?.items?.forEach {
                            it.deleteMode = false
                            it.isCheck = false
                        }
                        activity.adapter?.notifyDataSetChanged()
                        activity.mDataBinding.imgDelete.visibility = View.VISIBLE
                        activity.mDataBinding.tvSelectAll.visibility = View.INVISIBLE
                        activity.mDataBinding.tvCancel.visibility = View.INVISIBLE
                        activity.mDataBinding.llBottomDelete.visibility = View.INVISIBLE
                    }

                    else -> {
                        // Goes on to confirmation only if at least one item is checked; for
                        // example, three items with none checked show the toast instead.
                        var isCheckData = false
                        activity.adapter?.items?.forEach {
                            if (it.isCheck)
                                isCheckData = true
                        }
                        if (isCheckData) {
                            ConfirmSheet(activity, HistoryDeleteCallback(activity, 1)).show()
                        } else {
                            // Cancelling the previous toast before making a new one keeps repeated
                            // taps from stacking messages.
                            activity.toast?.cancel()
                            activity.toast = Toast.makeText(
                                activity,
                                activity.getString(R.string.please_select_a_history_to_delete),
                                Toast.LENGTH_SHORT
                            )
                            activity.toast?.show()
                        }
                    }
                }
            }

            else -> {
                // Replaces the items rather than appending to them, so a reload leaves no stale
                // rows; this step is skipped when the adapter is null.
                activity.adapter?.let {
                    it.items.clear()
                    it.items.addAll(data as List<HistoryModel>)
                    it.notifyDataSetChanged()
                }
                // The cast here runs even without an adapter; an empty list shows the empty view
                // and hides the delete icon.
                if ((data as List<HistoryModel>).size > 0) {
                    activity.mDataBinding.recyclerView.visibility = View.VISIBLE
                    activity.mDataBinding.llEmpty.visibility = View.INVISIBLE
                    activity.mDataBinding.imgDelete.visibility = View.VISIBLE
                } else {
                    activity.mDataBinding.recyclerView.visibility = View.INVISIBLE
                    activity.mDataBinding.llEmpty.visibility = View.VISIBLE
                    activity.mDataBinding.imgDelete.visibility = View.INVISIBLE
                }
            }
        }
    }
}
