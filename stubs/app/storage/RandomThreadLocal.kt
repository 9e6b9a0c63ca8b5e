// Stand-in for the Kotlin runtime's per-thread random holder (renamed): each thread gets its own java.util.Random.
package app.storage

import java.util.Random

class RandomThreadLocal(kind: Int) : ThreadLocal<Any>() {
    override fun initialValue(): Any = Random()
}
