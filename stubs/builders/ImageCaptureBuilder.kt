// Stand-in for the camera library's image-capture builder (the camera device can't be had): takes the app's options and builds the capture.
package builders

import capture.ImageCapture
import captureconfig.MutableOptions

class ImageCaptureBuilder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    val mutableConfig = MutableOptions()

    fun build() = ImageCapture()
}
