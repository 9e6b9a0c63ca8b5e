/*
 * Inserts one row; it needs ResultViewModel.database, set by loadHistories, or the !! throws a
 * NullPointerException.
 */
package app.history.viewmodel

import com.meldevio.mathsolver.mathhelper.homeworkhelper.model.HistoryModel
import kotlinx.coroutines.CoroutineScope

/** Adds the problem to the saved history. */
class SaveHistoryAction(private val viewModel: ResultViewModel, private val historyModel: HistoryModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database!!.getHistoryDao().insertHistory(historyModel)
    }
}
