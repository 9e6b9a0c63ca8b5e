/*
 * Saves state for a registry in one of two modes set by the constructor: kind 0 wraps a
 * BaseActivity and returns an empty Bundle after reading its delegate, while kind 1 registers
 * itself under the restarter key and saves its class-name set.
 */
package app.dispatch

import android.os.Bundle
import app.ads.BaseActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import java.util.LinkedHashSet

class SavedStateRestorer : SavedStateProvider {

    val state : Any
    val kind : Int

    constructor(activity: BaseActivity<*>) {
        this.kind = 0
        this.state = activity
    }
    constructor(registry: SavedStateRegistry) {
        this.kind = 1
        this.state = LinkedHashSet<Any>()
        // Registering in the constructor means the registry calls saveState when it saves;
        // registering the same key twice throws IllegalArgumentException.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        when(kind){
            0->{
                val bundle = Bundle()
                (state as AppCompatActivity).getDelegate()
                return bundle
            }
            else -> {
                val bundle = Bundle()
                // The set is copied in insertion order; an empty set saves an empty list.
                bundle.putStringArrayList("classes_to_restore", ArrayList(state as Set<String>))
                return bundle
            }
        }

    }
}
