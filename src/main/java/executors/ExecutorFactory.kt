package executors

import component.Factory
import component.TypeKey
import app.watchers.Container
import kotlinx.coroutines.asCoroutineDispatcher as asDispatcher
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import java.util.concurrent.Executor
import qualifier.BackgroundExecutor
import qualifier.BlockingExecutor
import qualifier.LightweightExecutor
import qualifier.SequentialExecutor

/**
 * Each constant looks up the Executor bound under its own qualifier and wraps it as a Dispatcher.
 * A new pool needs a new constant with its own qualifier.
 */
enum class ExecutorFactory : Factory {
    SEQUENTIAL {
        override fun createDispatcher(container: Container): Dispatcher {
            val executor =
                container.get(TypeKey(SequentialExecutor::class.java, Executor::class.java))
            return executor.asDispatcher()
        }
    },
    BLOCKING {
        override fun createDispatcher(container: Container): Dispatcher {
            val executor =
                container.get(TypeKey(BlockingExecutor::class.java, Executor::class.java))
            return executor.asDispatcher()
        }
    },
    BACKGROUND {
        override fun createDispatcher(container: Container): Dispatcher {
            val executor =
                container.get(TypeKey(BackgroundExecutor::class.java, Executor::class.java))
            return executor.asDispatcher()
        }
    },
    LIGHTWEIGHT {
        override fun createDispatcher(container: Container): Dispatcher {
            val executor =
                container.get(TypeKey(LightweightExecutor::class.java, Executor::class.java))
            return executor.asDispatcher()
        }
    };

    abstract fun createDispatcher(container: Container): Dispatcher

    /**
     * The container sees only Any. provide defers to the constant's createDispatcher, so each
     * value yields the Dispatcher for its own pool.
     */
    override fun provide(container: Container): Any {
        return createDispatcher(container)
    }
}
