// Stand-in for the Firebase components container (renamed, not served here): looks an instance up by its key.
package app.watchers

import component.TypeKey

interface Container {
    fun <T> get(key: TypeKey<T>): T
}
