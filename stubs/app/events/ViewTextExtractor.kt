// Stand-in for the Facebook SDK's view-text helper (renamed, not served here): the text a TextView shows, or null.
package app.events

import android.view.View
import android.widget.TextView

object ViewTextExtractor {
    fun getText(view: View, pathId: String): String? = (view as? TextView)?.text?.toString()
}
