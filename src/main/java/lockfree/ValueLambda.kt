package lockfree

import checks.Checks
import kotlin.coroutines.CoroutineContext

/**
 * Stateless shared instances. Kind 0 returns the value, kind 1 runs Checks.checkNotNull and returns
 * null, and kind 2 casts to Holder. The item argument is ignored.
 */
class ValueLambda(
    val kind: Int
) : (Any?, CoroutineContext.Element) -> Any? {

    companion object {
        val passthrough = ValueLambda(0)
        val checker = ValueLambda(1)
        val holderCast = ValueLambda(2)
    }

    override fun invoke(value: Any?, item: CoroutineContext.Element): Any? {
        return when (kind) {
            0 -> value
            1 -> {
                Checks.checkNotNull(value)
                null
            }
            else -> value as Holder<*>
        }
    }
}
