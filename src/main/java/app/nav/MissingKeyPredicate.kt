/*
 * Reports whether a key is absent from the held Bundle, through isMissing or invoke, and gives the
 * same answer for every id.
 */
package app.nav

import android.os.Bundle

class MissingKeyPredicate(@JvmField val id: Int, @JvmField val bundle: Bundle) : Function1<String, Boolean> {
    fun isMissing(key: String): Boolean {
        return when (id) {
            0 -> !bundle.containsKey(key)
            else -> !bundle.containsKey(key)
        }
    }

    override fun invoke(key: String): Boolean {
        return when (id) {
            0 -> isMissing(key)
            else -> isMissing(key)
        }
    }
}
