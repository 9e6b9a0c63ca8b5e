/*
 * HistoryStore keeps one set of listener fields, so each kind-20 run replaces the hooks of any
 * earlier adapter with this one's. Additions and moves reach the adapter through
 * HistoryChangeCallback; removals notify the adapter and recheck the fragment's empty state in
 * place; the adapter's text clicks and count changes go back to the fragment through
 * HistoryCallback with codes 0 and 1.
 */
package history.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.history.HistoryStore
import app.pdf.PdfFragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal.HistoryFragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * What HistoryFragment posts once its views are up (kind 20): builds the history list's adapter
 * and joins it to HistoryStore. The loading view goes when every row's math text has been filled
 * in, or at once for an empty list. Kind 21 runs after a PDF is deleted and shows the PDF list's
 * empty state once no row is left.
 */
class ListViewRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 21) {
            val pdfFragment = target as PdfFragment
            // A null adapter gives null, which is not 0, so the empty state then stays as it is.
            if (pdfFragment.adapter?.itemCount == 0) {
                // INVISIBLE keeps the list's space in the layout, unlike GONE.
                pdfFragment.dataBinding.resultList.visibility = View.INVISIBLE
                pdfFragment.dataBinding.emptyLayout.visibility = View.VISIBLE
            }
            return
        }
        val fragment = target as HistoryFragment
        val adapter = HistoryAdapter()
        adapter.pendingChanges = AtomicInteger(0)
        adapter.onEmptyListener = { fragment.viewBinding.loadingView.visibility = View.GONE }
        adapter.onTextClickListener = HistoryCallback(fragment, 0)
        adapter.onCountChangedListener = HistoryCallback(fragment, 1)
        HistoryStore.itemAdded = HistoryChangeCallback(adapter, 0)
        HistoryStore.itemMovedListener = HistoryChangeCallback(adapter, 1)
        HistoryStore.itemRemovedCallback = {
            adapter.notifyItemRemoved(it)
            fragment.updateEmptyState()
        }
        fragment.viewBinding.historyListView.layoutManager = LinearLayoutManager(fragment.requireContext())
        fragment.viewBinding.historyListView.adapter = adapter
        fragment.updateEmptyState()
    }
}
