// Stand-in for the material library's clear-text end-icon delegate (package-private in the served library): whether the icon should show, and its shown state.
package app.listener

class ClearIconDelegate {
    var hasText = false
    var iconVisible = false

    fun shouldShowIcon(): Boolean = hasText

    fun animateIcon(show: Boolean) {
        iconVisible = show
    }
}
