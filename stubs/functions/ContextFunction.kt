// Stand-in for the camera library's provider-setup step (the camera device can't be had): hands on the initialised provider, which needs no context here.
package functions

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider

class ContextFunction(@Suppress("UNUSED_PARAMETER") context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun apply(provider: Any?): ProcessCameraProvider = provider as ProcessCameraProvider
}
