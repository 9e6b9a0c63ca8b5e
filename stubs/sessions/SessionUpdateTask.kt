// Stand-in for the Firebase sessions update task (renamed, not served here): logs the new session; no session subscribers exist here.
package sessions

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SessionUpdateTask(private val sessionId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("SessionLifecycleClient", "Session update: $sessionId")
    }
}
