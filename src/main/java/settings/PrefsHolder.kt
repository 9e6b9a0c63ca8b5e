/*
 * Both fields start null, so readers must handle a read before MainActivity sets them.
 */
package settings

import android.content.SharedPreferences
import android.content.res.Resources

/**
 * The calculator settings (the precision, under the key R.string.precision) and the resources to
 * read that key; MainActivity fills both when it starts.
 */
object PrefsHolder {
    var prefs: SharedPreferences? = null
    var resources: Resources? = null
}
