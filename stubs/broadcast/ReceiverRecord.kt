// Stand-in for the local-broadcast library's receiver record (renamed, private in the served library): the receiver and whether it was unregistered (nothing unregisters one here).
package broadcast

import android.content.BroadcastReceiver

class ReceiverRecord(val receiver: BroadcastReceiver) {
    val dead = false
}
