// Stand-in for the camera library's capture types (the camera device can't be had): a capture writes a plain picture of the preview, as a PNG, to the requested output.
package capture

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.Executor

/** The simulated device: one back camera with a flash unit. */
class CameraProviderWrapper(@Suppress("UNUSED_PARAMETER") context: Context) {
    val camera = Camera()
}

class Camera {
    val cameraInfo: CameraInfo? = CameraInfo()
    val cameraControl: CameraControl? = CameraControl()
}

class CameraInfo {
    fun hasFlashUnit() = true
}

/** The app keeps the torch state itself; there is no lamp to switch here. */
class CameraControl {
    fun enableTorch(on: Boolean) {}
}

class CaptureMetadata

/**
 * Takes no error code, unlike the library's exception, whose constructor starts with one.
 */
class ImageCaptureException(message: String, cause: Throwable?) : Exception(message, cause)

/** Where a capture goes: a file, a stream, or a new row of uri through resolver. */
class OutputFileOptions(
    val file: File?,
    val resolver: ContentResolver?,
    val uri: Uri?,
    val values: ContentValues?,
    val stream: OutputStream?,
    @Suppress("UNUSED_PARAMETER") metadata: CaptureMetadata?
)

class OutputFileResults(val savedUri: Uri?)

class ImageCapture {
    /** Set while bound to a preview; the picture is what the preview shows. */
    var preview: View? = null

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(exc: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val view = preview
        if (view == null || view.width == 0 || view.height == 0) {
            executor.execute { callback.onError(ImageCaptureException("Not bound to a shown preview", null)) }
            return
        }
        // The picture has the view's size over a white ground, not a camera resolution.
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        try {
            var savedUri = options.file?.let { Uri.fromFile(it) }
            val out = when {
                options.file != null -> FileOutputStream(options.file)
                options.stream != null -> options.stream
                else -> {
                    savedUri = options.resolver!!.insert(options.uri!!, options.values)
                    options.resolver.openOutputStream(savedUri!!)!!
                }
            }
            // Always PNG, whatever the file name or MIME type asks; the library writes JPEG.
            out.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            executor.execute { callback.onImageSaved(OutputFileResults(savedUri)) }
        } catch (e: Exception) {
            executor.execute { callback.onError(ImageCaptureException("Could not save the picture", e)) }
        }
    }
}
