/*
 * Inflates the history screen and binds it. It gives each of the calculator, settings and about
 * buttons its own HistoryCalcClickListener, built from this fragment and a different integer. It
 * posts a ListViewRunnable to the loading view. The list and the empty-state text share one
 * layout, and updateEmptyState picks which one shows by reading HistoryStore.items.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.fragment.history_cal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import com.meldevio.mathsolver.mathhelper.homeworkhelper.databinding.FragmentHistoryBinding
import history.ui.HistoryCalcClickListener
import app.history.HistoryStore

class HistoryFragment : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: FragmentHistoryBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_history, container, false)
        viewBinding = FragmentHistoryBinding.bind(view)
        viewBinding.calculatorButton.setOnClickListener(HistoryCalcClickListener(this, 0))
        viewBinding.settingsButton.setOnClickListener(HistoryCalcClickListener(this, 1))
        viewBinding.aboutButton.setOnClickListener(HistoryCalcClickListener(this, 2))
        // postOnAnimation runs the runnable on the next animation frame, after this method has
        // returned the root view.
        viewBinding.loadingView.postOnAnimation(history.ui.ListViewRunnable(this, 20))
        return viewBinding.root
    }

    // Shows the empty-history text instead of the list when nothing is stored.
    fun updateEmptyState() {
        // Visibility is only recomputed when this method runs, so it must be called again whenever
        // the shared store changes.
        if (HistoryStore.items.isEmpty()) {
            viewBinding.historyListView.visibility = View.GONE
            viewBinding.emptyHistoryTextView.visibility = View.VISIBLE
        } else {
            viewBinding.emptyHistoryTextView.visibility = View.GONE
            viewBinding.historyListView.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val defaultState = 0
    }
}
