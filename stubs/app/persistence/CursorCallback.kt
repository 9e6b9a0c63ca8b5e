// Stand-in for the event-transport library's function interface (renamed): maps one value to another.
package app.persistence

interface CursorCallback {
    fun apply(input: Any): Any
}
