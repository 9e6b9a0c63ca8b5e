/*
 * A suspend block to launch in a coroutine scope; postValue lets it publish to the LiveData from
 * any thread, such as the IO dispatcher.
 */
package app.history.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Coroutine block that loads the bookmarked PDF rows into viewModel.pdfList (empty without a
 * database).
 */
class LoadBookmarksCoroutine(
    val viewModel: PdfViewModel,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pdfList.postValue(viewModel.database?.getPdfDao()?.getBookmarkPdf() ?: emptyList())
    }
}
