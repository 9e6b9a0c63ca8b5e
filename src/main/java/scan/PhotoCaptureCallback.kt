package scan

import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.nav.SwitchLambda
import app.ui.SavePictureTask
import capture.ImageCapture
import capture.ImageCaptureException
import capture.OutputFileResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A saved photo is cut to the crop box and saved as the problem's picture, whose path goes to
 * SwitchLambda 7. Failures take the loading sheet away and are logged at debug level with the
 * stack trace.
 */
class PhotoCaptureCallback(val fragment: ScanFragment) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(output: OutputFileResults) {
        val uri = output.savedUri!!
        val photo = fragment.requireContext().contentResolver.openInputStream(uri).use {
            BitmapFactory.decodeStream(it)
        }
        val picture = fragment.dataBinding.resizeView.getCroppedBitmap(photo)
        val task = SavePictureTask(
            fragment.requireActivity(), "TAKE_PICTURE", picture, SwitchLambda(7, fragment, uri.toString()), null
        )
        fragment.lifecycleScope.launch(Dispatchers.IO, block = task)
    }

    override fun onError(exc: ImageCaptureException) {
        fragment.loadingDialog?.dismiss()
        Log.d(
            fragment.logTag,
            "Photo capture failed: ${exc.message}",
            exc
        )
    }
}
