// Stand-in for the camera library's future helpers (the camera device can't be had): runs a task into a future, and the direct executor.
package concurrent

import futures.CameraFuture
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object CameraFutureHelper {
    fun <V> getFuture(task: Callable<V>): CameraFuture<V> = CameraFuture<V>().also { it.set(task.call()) }

    fun directExecutor(): Executor = Executor { it.run() }
}
