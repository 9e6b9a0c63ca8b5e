// Stand-in for the serialization library's cached soft-reference holder (renamed).
package refs

import java.lang.ref.SoftReference

class SoftRefHolder {
    var ref: SoftReference<Any>? = null
}
