// Stand-in for the Facebook SDK's on-device model cache (not served here): no model file is ever downloaded, so there is none.
package cache

import java.io.File

object SuggestedEventsCache {
    fun getFile(): File? = null
}
