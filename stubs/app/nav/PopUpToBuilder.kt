// Stand-in for a newer navigation library's pop-up builder than the one served (2.3.5 has no saveState).
package app.nav

class PopUpToBuilder {
    var saveState = false
}
