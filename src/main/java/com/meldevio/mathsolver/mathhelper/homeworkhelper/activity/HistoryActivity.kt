/*
 * Screen that lists saved history entries and lets the user select and delete them. initViews
 * sends each control's clicks to a HistoryActionHandler with its own index. initData wires the
 * view model to the Room database, starts loading, and observes the resulting LiveData through
 * another handler that feeds the adapter.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper.activity

import android.widget.Toast
import app.adapter.LanguageAdapter
import db.AdsHelper
import app.ads.BaseActivity
import app.binding.ActivityHistoryBinding
import app.jalrinia.CallbackAdapter
import app.jalrinia.setOnClickAction
import com.meldevio.mathsolver.mathhelper.homeworkhelper.R
import androidx.lifecycle.lifecycleScope
import app.callbacks.HistoryActionHandler
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.LastItemSpacingDecoration
import app.history.viewmodel.HistoryViewModel

class HistoryActivity : BaseActivity<ActivityHistoryBinding>() {
    lateinit var historyViewModel: HistoryViewModel
    var adapter: LanguageAdapter? = null
    var toast: Toast? = null

    override fun getViewModelClass(): Class<*> {
        return HistoryViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun initViews() {
        // Indices 0 to 5 each go to one control: back, delete, select all, cancel, cancel delete
        // and confirm delete.
        dataBinding.imgBack.setOnClickAction(HistoryActionHandler(this, 0))

        dataBinding.imgDelete.setOnClickAction(HistoryActionHandler(this, 1))

        dataBinding.tvSelectAll.setOnClickAction(HistoryActionHandler(this, 2))

        dataBinding.tvCancel.setOnClickAction(HistoryActionHandler(this, 3))

        dataBinding.tvCancelDelete.setOnClickAction(HistoryActionHandler(this, 4))

        dataBinding.tvDelete.setOnClickAction(HistoryActionHandler(this, 5))

    }

    override fun initData() {
        AdsHelper.logEvent(this, "history_view")
        // The database must be assigned before loadHistories runs, since the load reads from it.
        historyViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        historyViewModel.database = com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider.getDatabase(this@HistoryActivity)
        // The adapter is built before the observer is registered, so results delivered through
        // handler index 6 have an adapter to reach.
        adapter = LanguageAdapter(this@HistoryActivity, CallbackAdapter(this@HistoryActivity, 2))
        historyViewModel.loadHistories(lifecycleScope, dataBinding.progressBar, this@HistoryActivity)

        historyViewModel.historiesLiveData.observe(this, Observer(HistoryActionHandler(this, 6)))

        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(LastItemSpacingDecoration(this))


    }

}
