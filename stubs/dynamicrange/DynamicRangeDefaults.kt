// Stand-in for the camera library's default dynamic ranges (renamed): a range set holding only the standard range.
package dynamicrange

import app.adapter.MultiAdapter

object DynamicRangeDefaults {
    @JvmField
    val DEFAULT = MultiAdapter(linkedSetOf("SDR"))
}
