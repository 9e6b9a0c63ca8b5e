/*
 * Writes the file, then switches to Main, so callback gets the path only after the stream is
 * closed. The block does not change dispatcher for the write, so the launcher picks the thread.
 */
package app.ui

import android.app.Activity
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Saves the picture of a problem as a PNG in the app's files, named after type (DRAW_PICTURE,
 * TAKE_PICTURE, TYPING_PICTURE), then hands its path to callback on the main thread. A null bitmap
 * leaves an empty file.
 */
class SavePictureTask(
    private val activity: Activity,
    private val type: String,
    private val bitmap: Bitmap?,
    private val callback: (String) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A millisecond timestamp follows the type, e.g. TAKE_PICTURE_<millis>.png.
        val file = File(activity.filesDir, "${type}_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
        withContext(Dispatchers.Main) { callback(file.absolutePath) }
    }
}
