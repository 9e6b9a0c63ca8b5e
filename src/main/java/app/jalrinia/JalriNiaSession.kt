/*
 * Holds process-wide session state: two sets of HTTP status codes, a pending counter and the
 * credentials. initialize must run before getTransformedEvents, because the event list stays
 * uninitialized until then.
 */
package app.jalrinia

import com.facebook.LoggingBehavior
import com.facebook.FacebookSdk

internal object JalriNiaSession {
    val successCodes: HashSet<Int> = hashSetOf(200, 202)
    val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)

    var pendingCount: Int = 0
    var credentials: JalriNiaCredentials? = null

    private lateinit var transformedEvents: MutableList<Any?>

    fun initialize(datasetID: String, url: String, accessKey: String) {
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        this.credentials = JalriNiaCredentials(datasetID, url, accessKey)
        // Each call replaces the credentials and starts a fresh, empty event list.
        this.transformedEvents = mutableListOf()
    }

    fun getTransformedEvents(): List<Any?> = transformedEvents
}
