// Stand-in for the Facebook SDK's suggested-events rules file (renamed, not served here): the feature stays off and a file adds no rules.
package app.events

import java.io.File

object SuggestedEventsFile {
    val featureEnabled = false

    fun parseFile(file: File) {}
}
