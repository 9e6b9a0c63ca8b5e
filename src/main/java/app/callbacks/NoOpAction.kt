/*
 * Zero-argument action whose invoke does nothing; the mode it is built with is not stored.
 */
package app.callbacks

class NoOpAction(mode: Int) : Function0<Unit> {
    companion object {
        @JvmField
        val primary = NoOpAction(0)

        @JvmField
        val secondary = NoOpAction(1)
    }

    override fun invoke() {
    }
}
