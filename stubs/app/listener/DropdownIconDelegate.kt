// Stand-in for the material library's dropdown-menu end-icon delegate (package-private in the served library): the focus and popup state the app's listeners set and read; it has no popup or icon of its own, so showing, hiding and checking change nothing.
package app.listener

class DropdownIconDelegate {
    var editTextHasFocus = false
    var popupDirty = false
    var popupActivatedAt = Long.MAX_VALUE

    fun refreshIconState() {}

    fun setIconChecked(checked: Boolean) {}

    fun showHideDropdown() {}
}
