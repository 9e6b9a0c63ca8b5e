// Stand-in for the material library's dropdown-menu end-icon delegate (package-private in the served library): focus, popup and icon state; showHideDropdown() toggles the popup.
package app.listener

class DropdownIconDelegate {
    var editTextHasFocus = false
    var popupDirty = false
    var popupActivatedAt = Long.MAX_VALUE
    var popupShown = false
    var checked = false

    fun refreshIconState() {
        checked = popupShown
    }

    fun setIconChecked(checked: Boolean) {
        this.checked = checked
    }

    fun showHideDropdown() {
        popupShown = !popupShown
        refreshIconState()
    }
}
