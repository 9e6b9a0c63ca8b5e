// Stand-in for the material library's clear-text end-icon delegate (package-private in the served library): it is given no text to watch, so shouldShowIcon() is false and animateIcon() has no icon to change.
package app.listener

class ClearIconDelegate {
    fun shouldShowIcon(): Boolean = false

    fun animateIcon(show: Boolean) {}
}
