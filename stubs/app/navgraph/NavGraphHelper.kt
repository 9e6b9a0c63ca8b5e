// Stand-in for a newer navigation library's start-destination lookup than the one served: follows nested graphs' start destinations down to a plain destination.
package app.navgraph

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object NavGraphHelper {
    fun findStartDestination(graph: NavGraph): NavDestination =
        generateSequence(graph.findNode(graph.startDestination)) { (it as? NavGraph)?.findNode(it.startDestination) }.last()
}
