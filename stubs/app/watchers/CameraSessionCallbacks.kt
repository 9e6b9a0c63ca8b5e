// Stand-in for two renamed library records under one name: the camera library's device state callback (handleRequest takes a session-open request) and the local-broadcast record (its intent and receivers).
package app.watchers

import android.content.Intent
import app.capture.CompleterRequest
import broadcast.ReceiverRecord

class CameraSessionCallbacks(val intent: Intent? = null, val receivers: ArrayList<ReceiverRecord> = ArrayList()) {
    val requests = ArrayList<CompleterRequest>()

    fun handleRequest(request: CompleterRequest) {
        requests.add(request)
    }
}
