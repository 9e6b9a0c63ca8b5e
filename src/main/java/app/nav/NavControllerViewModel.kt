/*
 * A ViewModel that keeps one ViewModelStore per string key and clears every store when it is
 * cleared itself. Its toString lists the current keys for debugging.
 */
package app.nav

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModel

class NavControllerViewModel : ViewModel(), NavViewModelStoreProvider {

    companion object {
        @JvmField
        val FACTORY = navigationinternal.NavViewModelFactory(1)
    }

    /**
     * LinkedHashMap keeps insertion order, so toString lists keys in the order their stores were
     * added.
     */
    @JvmField
    val viewModelStores = LinkedHashMap<String, ViewModelStore>()

    /**
     * clear() is called on each store before the map is cleared, so no cleared store stays reachable.
     */
    override fun onCleared() {
        for (store in viewModelStores.values) {
            store.clear()
        }
        viewModelStores.clear()
    }

    override fun toString(): String {
        val builder = StringBuilder("NavControllerViewModel{")
        // The identity hash in hex tells instances apart even when their key lists match.
        builder.append(Integer.toHexString(System.identityHashCode(this)))
        builder.append("} ViewModelStores (")
        val iterator = viewModelStores.keys.iterator()
        while (iterator.hasNext()) {
            builder.append(iterator.next())
            // A separator is added only when another key follows, so keys a and b give "(a, b)"
            // and an empty map gives "()".
            if (iterator.hasNext()) {
                builder.append(", ")
            }
        }
        return builder.append(')').toString()
    }
}
