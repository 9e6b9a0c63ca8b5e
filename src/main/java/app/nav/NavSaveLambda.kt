package app.nav

import android.os.Bundle
import androidx.navigation.NavBackStackEntry as NavEntry
import androidx.navigation.NavDestination
import kotlin.jvm.internal.Ref

class NavSaveLambda(
    @JvmField val navigated: Ref.BooleanRef,
    @JvmField val store: NavStore,
    @JvmField val node: NavDestination,
    @JvmField val args: Bundle?
) : Function1<NavEntry, Unit> {

    /**
     * The shared ref lets the caller see afterwards that navigation happened. It is set before the
     * entry is added.
     */
    override operator fun invoke(p1: NavEntry): Unit {

        navigated.element = true

        val restoredEntries = emptyList<NavEntry>()

        store.addToBackStack(node, args, p1, restoredEntries)

    }
}
