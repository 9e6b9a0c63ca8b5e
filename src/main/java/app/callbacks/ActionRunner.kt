/*
 * Runs the stored action when posted as a Runnable; every kind value invokes that same action.
 */
package app.callbacks

class ActionRunner(private val action: () -> Unit, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> action.invoke()
            1 -> action.invoke()
            2 -> action.invoke()
            else -> action.invoke()
        }
    }
}
