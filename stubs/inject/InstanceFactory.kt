// Stand-in for a dependency-injection factory interface (renamed): hands out its value.
package inject

interface InstanceFactory {
    fun get(): Any
}
