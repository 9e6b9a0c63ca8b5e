// Stand-in for a newer navigation library's controller internals than the one served: the back stack it adds to, its current destination and its graph.
package app.nav

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

interface NavStore {
    fun addToBackStack(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restored: List<*>)
    fun getCurrentDestination(): NavDestination?
    fun getGraph(): NavGraph
}
