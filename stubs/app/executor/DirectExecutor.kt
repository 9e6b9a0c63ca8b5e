// Stand-in for the remote-config executor that runs a task on the calling thread.
package app.executor

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
