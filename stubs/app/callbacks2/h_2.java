// Stand-in for a renamed task runner: runs the callable on the executor's thread and completes the task with its result or its exception.
package app.callbacks2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class h_2 implements Runnable {
    public final Callable<?> callable;
    public final TaskCompletionSource<Object> completion;

    public h_2(Callable<?> callable, Executor executor, TaskCompletionSource completion, int kind) {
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
