// Stand-in for the camera library's provider-setup step (the camera device can't be had): gives the initialised provider the app's context.
package functions

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider

class ContextFunction(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun apply(provider: Any?): ProcessCameraProvider {
        val cameraProvider = provider as ProcessCameraProvider
        cameraProvider.context = context.applicationContext
        return cameraProvider
    }
}
