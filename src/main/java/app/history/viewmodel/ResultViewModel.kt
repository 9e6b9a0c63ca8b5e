/*
 * loadHistories opens the database from the context, then on IO queries the rows for one picture
 * path and posts them, so observers get them on the main thread.
 */
package app.history.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.DatabaseProvider
import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import com.meldevio.mathsolver.mathhelper.homeworkhelper.room_database.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The result screen's history rows: histories gets the saved problems whose picture is path.
 */
class ResultViewModel : ViewModel() {
    var database: AppDatabase? = null
    val histories = MutableLiveData<List<HistoryModel>>()

    fun loadHistories(context: Context, path: String) {
        // Kept in database because SaveHistoryAction reads it with !!, so loadHistories must run
        // before any save.
        database = DatabaseProvider.getDatabase(context)
        viewModelScope.launch(Dispatchers.IO) {
            histories.postValue(database!!.getHistoryDao().getHistoryByPath(path))
        }
    }
}
