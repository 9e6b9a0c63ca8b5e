package app.jalrinia

import com.facebook.d0_2
import com.facebook.p_2

internal object JalriNiaSession {
    val successCodes: HashSet<Int> = hashSetOf(200, 202)
    val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)

    var pendingCount: Int = 0
    var credentials: JalriNiaCredentials? = null

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException. Each
     * initialize starts a fresh empty list.
     */
    private lateinit var transformedEvents: MutableList<Any?>

    fun initialize(datasetID: String, url: String, accessKey: String) {
        p_2.h(d0_2.APP_EVENTS)
        this.credentials = JalriNiaCredentials(datasetID, url, accessKey)
        this.transformedEvents = mutableListOf()
    }

    fun getTransformedEvents(): List<Any?> = transformedEvents
}
