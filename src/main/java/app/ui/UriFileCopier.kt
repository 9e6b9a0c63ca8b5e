/*
 * Copies the content behind a Uri into a file named fileName inside the app's internal files
 * directory. On success it reports the file's absolute path through the callback; after an
 * IOException it reports an empty string. An existing directory with that name gets a timestamp
 * suffix instead. Exceptions other than IOException reach the caller without any callback.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Scanner

class UriFileCopier(
    private val context: Context,
    private val uri: Uri,
    private val fileName: String,
    private val callback: (String?) -> Unit
) {
    fun copy() {
        try {
            val inputStream = context.contentResolver.openInputStream(uri)

            // Creates the files directory when it does not exist yet, so the later file creation
            // has a parent.
            val destinationFolder = File(context.filesDir.absolutePath)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }
            var destinationFile = File(destinationFolder, fileName)

            if (destinationFile.isDirectory) {
                // The name becomes fileName plus "_" plus the current local time in
                // yyyyMMdd_HHmmss format.
                val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                destinationFile = File(destinationFolder, "${fileName}_" + dateFormat.format(Date()))
            }
            if (!destinationFile.exists()) {
                // Creates an empty file first. Opening a Scanner on it throws
                // FileNotFoundException, which is handled below, if the file cannot be opened.
                destinationFile.createNewFile()
                destinationFile.mkdirs()
                Scanner(destinationFile).close()
            }
            Log.d("CopyFile", "copyFileFromUriToInternalStorage: destinationFile.mkdirs")
            // Opening without append mode truncates any earlier content of the file.
            val outputStream: OutputStream = FileOutputStream(destinationFile)

            // Copies in chunks of up to 1024 bytes.
            val buffer = ByteArray(1024)
            var length: Int
            // A null stream from openInputStream throws NullPointerException, which the
            // IOException handler does not catch. The loop stops when read returns -1 at end of
            // stream.
            // Both streams are closed whether or not the copy throws.
            outputStream.use { inputStream.use {
                while (inputStream!!.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            } }
            // Runs only after both streams are closed, so the file is complete when the path is
            // reported.
            callback.invoke(destinationFile.absolutePath)
            Log.d("CopyFile", "copyFileFromUriToInternalStorage: ${destinationFile.absolutePath}")
        } catch (e: IOException) {
            e.printStackTrace()
            // Callers must treat an empty string as failure, since on success they receive an
            // absolute path instead.
            callback.invoke("")
        }
    }
}
