package app.jalrinia

/**
 * Holds the three values passed to JalriNiaSession.initialize, in the same order.
 */
internal data class JalriNiaCredentials(
    val datasetID: String,
    val jalriNiaURL: String,
    val accessKey: String
)
