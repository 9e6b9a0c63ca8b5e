// Stand-in for the camera library's future utilities (the camera device can't be had): a settable future with listeners, and its transform.
package futures

import functions.ContextFunction
import java.util.concurrent.Executor

/** Completed once by set; listeners run on their executors when it completes (at once if it has). */
class CameraFuture<V> {
    private var done = false
    private var value: V? = null
    private val listeners = mutableListOf<Pair<Runnable, Executor>>()

    fun set(result: V) {
        val waiting = synchronized(this) {
            value = result
            done = true
            listeners.toList().also { listeners.clear() }
        }
        waiting.forEach { (listener, executor) -> executor.execute(listener) }
    }

    /**
     * Throws before set, where a Future's get() would block until done.
     */
    fun get(): V = synchronized(this) {
        check(done) { "Not completed yet" }
        @Suppress("UNCHECKED_CAST")
        value as V
    }

    fun addListener(listener: Runnable, executor: Executor) {
        val now = synchronized(this) { done.also { if (!it) listeners.add(listener to executor) } }
        if (now) executor.execute(listener)
    }
}

class FunctionWrapper(private val function: ContextFunction) : (Any?) -> Any?  {
    override fun invoke(input: Any?): Any? = function.apply(input)
}

object Futures {
    fun <I, O> transform(input: CameraFuture<I>, function: (I) -> O, executor: Executor): CameraFuture<O> {
        val output = CameraFuture<O>()
        // If function throws, output never completes; the library's transform fails it instead.
        input.addListener({ output.set(function(input.get())) }, executor)
        return output
    }
}
