// Stand-in for the camera library's deferrable surface (renamed): no camera runs, so acquire() and release() have no surface to hold.
package app.camera

class CaptureStage {
    fun acquire() {}

    fun release() {}
}
