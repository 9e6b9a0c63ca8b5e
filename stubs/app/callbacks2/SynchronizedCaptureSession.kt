// Stand-in for the camera library's synchronized capture session: its lock, the surfaces it holds, the completer of its opening, and getOpeningBlocker(), the future that blocks its opening, already done here.
package app.callbacks2

import app.camera.CaptureStage
import app.completer.Completer

class SynchronizedCaptureSession {
    val lock = Any()
    var heldStages: List<CaptureStage>? = null
    var completer: Completer? = null

    fun releaseStages() {
        heldStages?.forEach { it.release() }
        heldStages = null
    }

    fun getOpeningBlocker(): Any? = camerafutures.Futures.immediateFuture(null)
}
