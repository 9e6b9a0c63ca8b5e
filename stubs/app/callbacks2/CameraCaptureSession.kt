// Stand-in for the camera library's synchronized capture session (renamed): its lock, the surfaces it holds, and the completer of its opening.
package app.callbacks2

import app.camera.CaptureStage
import app.completer.Completer

class CameraCaptureSession {
    val lock = Any()
    var heldStages: List<CaptureStage>? = null
    var completer: Completer? = null

    fun releaseStages() {
        heldStages?.forEach { it.release() }
        heldStages = null
    }
}
