/*
 * A callback for a back stack entry that marks navigation as having happened, then adds the entry
 * for node and args to the store's back stack.
 */
package app.nav

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref

class NavSaveLambda(
    @JvmField val navigated: Ref.BooleanRef,
    @JvmField val store: NavStore,
    @JvmField val node: NavDestination,
    @JvmField val args: Bundle?
) : Function1<NavBackStackEntry, Unit> {

    override operator fun invoke(p1: NavBackStackEntry): Unit {

        navigated.element = true

        // No restored entries are passed, so this list is always empty.
        val restoredEntries = emptyList<NavBackStackEntry>()

        store.addToBackStack(node, args, p1, restoredEntries)

    }
}
