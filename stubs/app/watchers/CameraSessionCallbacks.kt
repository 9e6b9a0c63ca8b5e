// Stand-in for two renamed library records under one name: the camera library's device state callback (handleRequest takes a session-open request; no camera runs, so none is opened) and the local-broadcast record (its intent and receivers).
package app.watchers

import android.content.Intent
import app.capture.CompleterRequest
import broadcast.ReceiverRecord

class CameraSessionCallbacks(val intent: Intent? = null, val receivers: ArrayList<ReceiverRecord> = ArrayList()) {
    fun handleRequest(request: CompleterRequest) {}
}
