/*
 * Completion callback that ignores the cause, whether the job succeeded, failed or was cancelled.
 */
package app.formulas

object IgnoreErrorHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = Unit
}
