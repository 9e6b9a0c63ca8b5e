// Stand-in for the coroutines library's exception-constructor lookup (renamed): gives, for an exception class, a function that copies an exception into that class with the same message and cause, or null when the class has no such constructor.
package lockfree

object ThrowableFactory {
    fun create(type: Class<out Throwable>): Any {
        // Tries only (String, Throwable); the library also tries other constructor shapes.
        val constructor = runCatching { type.getConstructor(String::class.java, Throwable::class.java) }.getOrNull()
        return { e: Throwable -> constructor?.let { runCatching { it.newInstance(e.message, e) }.getOrNull() } }
    }
}
