package scan

import android.util.Log
import capture.ImageCaptureException

/**
 * Only failures are handled. They are logged at debug level with the stack trace.
 */
class PhotoCaptureCallback(val fragment: ScanFragment) {

    fun onError(exc: ImageCaptureException) {
        Log.d(
            fragment.logTag,
            "Photo capture failed: ${exc.message}",
            exc
        )
    }
}
