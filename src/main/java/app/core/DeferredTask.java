/*
 * When enabled, call() builds a BackgroundInitStep from the crash reporting client and settings
 * provider and hands it to the client's background executor, wrapped in a CallableTaskRunner tied
 * to a new TaskCompletionSource; when disabled it does nothing. Both paths return null, so callers
 * get no result or completion signal from the return value.
 */
package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import crashreporting.SettingsProvider;

import app.callbacks2.CallableTaskRunner;

import crashreporting.CrashReportingClient;
import crashreporting.CrashReportingExecutors;

public final class DeferredTask implements Callable {
    public final boolean enabled;
    public final CrashReportingClient client;
    public final SettingsProvider listener;

    public DeferredTask(boolean enabled, CrashReportingClient client, SettingsProvider listener) {
        this.enabled = enabled;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        if (enabled) {
            CrashReportingClient currentClient = client;
            // Throws NullPointerException here if client is null, before any work is submitted.
            currentClient.getClass();
            SettingsProvider currentListener = listener;
            crashreporting.BackgroundInitStep task = new crashreporting.BackgroundInitStep(3, currentClient, currentListener);
            ExecutorService executorService = CrashReportingExecutors.BACKGROUND;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = currentClient.backgroundExecutor;
            // The same executor is given to the runner and also runs it.
            executor.execute(new CallableTaskRunner(task, executor, taskCompletionSource, 17));
            // The task is not awaited, so call returns null before the work on the background executor
            // finishes.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
