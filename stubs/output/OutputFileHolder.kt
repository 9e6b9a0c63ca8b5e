// Stand-in for the camera library's output-options builder (the camera device can't be had): the parts of a capture's destination; the app sets the resolver, uri and values, and its file, stream and metadata stay null, so a capture goes through the resolver.
package output

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import capture.CaptureMetadata
import java.io.File
import java.io.OutputStream

class OutputFileHolder {
    var resolver: ContentResolver? = null
    var uri: Uri? = null
    var values: ContentValues? = null
    val file: File? = null
    val stream: OutputStream? = null
    val metadata: CaptureMetadata? = null
}
