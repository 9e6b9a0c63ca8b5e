package executors

import component.Factory
import component.TypeKey
import app.watchers.Container
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import java.util.concurrent.Executor
import qualifier.BackgroundExecutor
import qualifier.BlockingExecutor
import qualifier.LightweightExecutor
import qualifier.SequentialExecutor

/**
 * Each constant looks up the Executor bound under its own qualifier and wraps it as a
 * CoroutineDispatcher. A new pool needs a new constant with its own qualifier.
 */
enum class ExecutorFactory : Factory {
    SEQUENTIAL {
        override fun createDispatcher(container: Container): CoroutineDispatcher {
            val executor =
                container.get(TypeKey(SequentialExecutor::class.java, Executor::class.java))
            return executor.asCoroutineDispatcher()
        }
    },
    BLOCKING {
        override fun createDispatcher(container: Container): CoroutineDispatcher {
            val executor =
                container.get(TypeKey(BlockingExecutor::class.java, Executor::class.java))
            return executor.asCoroutineDispatcher()
        }
    },
    BACKGROUND {
        override fun createDispatcher(container: Container): CoroutineDispatcher {
            val executor =
                container.get(TypeKey(BackgroundExecutor::class.java, Executor::class.java))
            return executor.asCoroutineDispatcher()
        }
    },
    LIGHTWEIGHT {
        override fun createDispatcher(container: Container): CoroutineDispatcher {
            val executor =
                container.get(TypeKey(LightweightExecutor::class.java, Executor::class.java))
            return executor.asCoroutineDispatcher()
        }
    };

    abstract fun createDispatcher(container: Container): CoroutineDispatcher

    /**
     * The container sees only Any. provide defers to the constant's createDispatcher, so each
     * value yields the CoroutineDispatcher for its own pool.
     */
    override fun provide(container: Container): Any {
        return createDispatcher(container)
    }
}
