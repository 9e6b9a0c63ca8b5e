/*
 * Caches one value per Class through ClassValue. Kind 0 asks ThrowableFactory.create for the
 * throwable type; any other kind gets a SoftRefHolder with an empty soft reference.
 */
package lockfree

import java.lang.ref.SoftReference
import refs.SoftRefHolder

class ClassCache(
    val kind: Int
) : ClassValue<Any>() {

    @Suppress("UNCHECKED_CAST")
    override fun computeValue(type: Class<*>): Any {
        return when (kind) {
            0 -> ThrowableFactory.create(type as Class<out Throwable>)
            else -> SoftRefHolder().also {
                it.ref = SoftReference<Any>(null)
            }
        }
    }
}
