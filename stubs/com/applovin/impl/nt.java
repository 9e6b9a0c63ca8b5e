// Stand-in for the sign-in SDK's key-fetch task (renamed, not served here): sign-in is not rebuilt, so no key is fetched; run() only wakes the caller waiting on the condition, which then reads no key.
package com.applovin.impl;

import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

public final class nt implements Runnable {
    private final ReentrantLock lock;
    private final Condition done;

    public nt(URL url, Ref.ObjectRef<String> key, String kid, ReentrantLock lock, Condition done, int kind) {
        this.lock = lock;
        this.done = done;
    }

    @Override
    public void run() {
        lock.lock();
        try {
            done.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
