/*
 * Holds the history screen's database handle and a LiveData of saved results. The screen sets
 * database first; loadHistories then fetches rows on IO and publishes them, and deleteHistory
 * removes one row from the caller's coroutine.
 */
package app.history.viewmodel

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The AI history screen's state: the database the screen sets and the saved results last loaded.
 */
class HistoryViewModel : ViewModel() {
    var database: AppDatabase? = null
    val historiesLiveData = MutableLiveData<List<HistoryModel>>()

    /**
     * Shows progressBar while the rows load on IO (newest first), then publishes them on the UI
     * thread of activity.
     */
    fun loadHistories(scope: CoroutineScope, progressBar: ProgressBar, activity: Activity) {
        progressBar.visibility = View.VISIBLE
        scope.launch(Dispatchers.IO) {
            // A database or DAO that is not set yields an empty list, so the screen shows no rows
            // rather than failing.
            val histories = database?.getHistoryDao()?.getAllHistory() ?: emptyList()
            activity.runOnUiThread {
                progressBar.visibility = View.GONE
                historiesLiveData.value = histories
            }
        }
    }

    /**
     * Suspends until the DAO call returns; without a database nothing is deleted, and the list is
     * not reloaded here.
     */
    suspend fun deleteHistory(historyModel: HistoryModel) {
        database?.getHistoryDao()?.deleteHistory(historyModel)
    }
}
