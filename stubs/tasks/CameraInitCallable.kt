// Stand-in for the camera library's initialisation step (the camera device can't be had): attaches the simulated device to the provider.
package tasks

import androidx.camera.lifecycle.ProcessCameraProvider
import capture.CameraProviderWrapper
import java.util.concurrent.Callable

class CameraInitCallable(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val provider: ProcessCameraProvider,
    private val cameraX: CameraProviderWrapper
) : Callable<ProcessCameraProvider> {
    override fun call(): ProcessCameraProvider {
        provider.cameraX = cameraX
        return provider
    }
}
