// Stand-in for the camera library's default dynamic ranges (renamed): a range set holding only the standard range.
package dynamicrange

import app.adapter2.MultiAdapter

object DynamicRangeDefaults {
    @JvmField
    val DEFAULT = MultiAdapter(linkedSetOf("SDR"))
}
