// Stand-in for the camera library's capture option keys (the camera device can't be had).
package captureconfig

object ImageCaptureKeys {
    /** The capture mode: 0 best quality, 1 least latency. */
    const val MODE = "camerax.core.imageCapture.captureMode"
}

object ImageCaptureOptions {
    /** The flash mode: 0 auto, 1 on, 2 off. */
    const val SETTING = "camerax.core.imageCapture.flashMode"
}

class MutableOptions {
    val options = mutableMapOf<Any, Any?>()

    fun insertOption(key: Any, value: Any?) {
        options[key] = value
    }
}
