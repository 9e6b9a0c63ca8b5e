// Stand-in for the camera library's process-wide camera provider (the camera device can't be had): binds a simulated back camera, with a flash unit, to a preview and an image capture.
package androidx.camera.lifecycle

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import capture.Camera
import capture.CameraProviderWrapper
import capture.ImageCapture
import futures.CameraFuture

/** instance is the one provider; cameraXInitializeFuture, guarded by lock, is its initialisation, started once. */
class ProcessCameraProvider private constructor() {
    val lock = Any()
    var cameraXInitializeFuture: CameraFuture<ProcessCameraProvider>? = null
    var cameraX: CameraProviderWrapper? = null
    private var bound: ImageCapture? = null

    /** The capture takes its pictures from what preview shows; the camera lives as long as owner. */
    fun bindToLifecycle(owner: LifecycleOwner, preview: PreviewView, imageCapture: ImageCapture?): Camera {
        // Drops any earlier binding first, whereas CameraX's bindToLifecycle keeps the use cases
        // already bound and adds these ones.
        unbindAll()
        imageCapture?.preview = preview
        bound = imageCapture
        return cameraX!!.camera
    }

    fun unbindAll() {
        bound?.preview = null
        bound = null
    }

    companion object {
        @JvmField
        val instance = ProcessCameraProvider()
    }
}
