// Stand-in for the crash-reporting library's analytics event receiver interface (renamed).
package crashreport

import android.os.Bundle

interface EventReceiver {
    fun sendEvent(bundle: Bundle)
}
