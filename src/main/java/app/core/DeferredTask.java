package app.core;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import k3.m_2;

import app.callbacks2.CallableTaskRunner;

import z9.p_2;
import z9.z_2;

public final class DeferredTask implements Callable {
    public final boolean enabled;
    public final p_2 client;
    public final m_2 listener;

    public DeferredTask(boolean enabled, p_2 client, m_2 listener) {
        this.enabled = enabled;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        // When disabled, call does nothing and returns null.
        if (enabled) {
            p_2 currentClient = client;
            // Fails with NullPointerException here if client is null.
            currentClient.getClass();
            m_2 currentListener = listener;
            d0.b_2 task = new d0.b_2(3, currentClient, currentListener);
            ExecutorService executorService = z_2.a;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            Executor executor = currentClient.l;
            executor.execute(new CallableTaskRunner(task, executor, taskCompletionSource, 17));
            // The task is not awaited, so call returns null before the work on executor l
            // finishes.
            taskCompletionSource.getTask();
        }
        return null;
    }
}
