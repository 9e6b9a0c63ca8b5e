// Stand-in for the camera library's capture option keys (the camera device can't be had): the app's capture mode and flash mode settings; the simulated camera has one way to capture, so insertOption() has nothing to change.
package captureconfig

object ImageCaptureKeys {
    /** The capture mode: 0 best quality, 1 least latency. */
    const val MODE = "capture.mode"
}

object ImageCaptureOptions {
    /** The flash mode: 0 auto, 1 on, 2 off. */
    const val SETTING = "capture.flash"
}

class MutableOptions {
    fun insertOption(key: Any, value: Any?) {}
}
