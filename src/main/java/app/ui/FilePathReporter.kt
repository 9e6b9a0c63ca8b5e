/*
 * Sends the file's absolute path to the callback on each report call.
 */
package app.ui

import java.io.File

class FilePathReporter(
    private val callback: (String?) -> Unit,
    private val file: File
) {
    fun report() {
        callback.invoke(file.absolutePath)
    }
}
