// Stand-in for a dependency-injection provider interface (renamed): hands out its value.
package inject

interface ValueProvider {
    fun get(): Any?
}
