// Stand-in for a newer navigation library's options builder than the one served (2.3.5 has no saved-state options): two launch flags (b, c), the animations, the pop-up target and whether its state is saved.
package app.nav

class NavOptionsBuilder {
    var b = false
    var c = false
    var popUpToId = -1
    var saveState = false
    val options = Options()

    class Options {
        var enterAnim = -1
        var exitAnim = -1
        var popEnterAnim = -1
        var popExitAnim = -1
    }
}
