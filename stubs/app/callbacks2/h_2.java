// Stand-in for a renamed task runner: runs the callable on the executor's thread and completes the task with its result or its exception.
package app.callbacks2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class h_2 implements Runnable {
    public final Callable<?> callable;
    public final Executor executor;
    public final TaskCompletionSource<Object> completion;
    public final int kind;

    public h_2(Callable<?> callable, Executor executor, TaskCompletionSource completion, int kind) {
        this.callable = callable;
        this.executor = executor;
        this.completion = completion;
        this.kind = kind;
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
