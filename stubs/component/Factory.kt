// Stand-in for the Firebase components factory interface (not served here): provides an instance from a container.
package component

import app.watchers.Container

interface Factory {
    fun provide(container: Container): Any
}
