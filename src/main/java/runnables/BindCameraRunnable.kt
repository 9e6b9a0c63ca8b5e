/*
 * Bound to viewLifecycleOwner, the camera follows the fragment's view rather than the fragment
 * itself. get blocks until the provider is ready, so this belongs after the future completes.
 */
package runnables

import androidx.camera.lifecycle.ProcessCameraProvider
import futures.CameraFuture
import scan.ScanFragment

/**
 * Once the camera provider is ready, binds the preview and the capture to the fragment's view
 * and keeps the camera for the torch. kind is not read.
 */
class BindCameraRunnable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val future: CameraFuture<*>,
    private val fragment: ScanFragment
) : Runnable {
    override fun run() {
        val provider = future.get() as ProcessCameraProvider
        fragment.camera = provider.bindToLifecycle(
            fragment.viewLifecycleOwner,
            fragment.dataBinding.previewView,
            fragment.imageCapture
        )
    }
}
