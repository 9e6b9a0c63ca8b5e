// Stand-in for the camera library's deferrable surface (renamed): a use count that acquire() raises and release() lowers.
package app.camera

class CaptureStage {
    var useCount = 0

    fun acquire() {
        useCount++
    }

    fun release() {
        useCount--
    }
}
