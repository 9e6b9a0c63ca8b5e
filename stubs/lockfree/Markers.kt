// Stand-in for the coroutines library's removed-node marker (renamed).
package lockfree

object Markers {
    val REMOVED = Any()
}
