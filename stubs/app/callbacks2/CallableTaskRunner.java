// Stand-in for a task runner of the crash-reporting library: runs the callable on the executor's thread and completes the task with its result or its exception.
package app.callbacks2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableTaskRunner implements Runnable {
    public final Callable<?> callable;
    public final TaskCompletionSource<Object> completion;

    public CallableTaskRunner(Callable<?> callable, Executor executor, TaskCompletionSource completion, int kind) {
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(callable.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
