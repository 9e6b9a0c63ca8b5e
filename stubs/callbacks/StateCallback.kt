// Stand-in for a renamed library state-change callback interface.
package callbacks

interface StateCallback {
    fun onStateChanged(state: Int)
}
