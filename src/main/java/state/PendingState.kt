/*
 * Lets a caller re-show the prompt without knowing its type.
 */
package state

/** A prompt that can be shown again while its choice is still open (the graph reward sheet). */
interface PendingState {
    fun show()
}
