// Stand-in for the ad SDK's key-fetch task (not served here): reads the JSON key set at a URL, keeps the key named kid, then wakes the caller waiting on the condition.
package com.applovin.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class nt implements Runnable {
    private final URL url;
    private final Ref.ObjectRef<String> key;
    private final String kid;
    private final ReentrantLock lock;
    private final Condition done;

    public nt(URL url, Ref.ObjectRef<String> key, String kid, ReentrantLock lock, Condition done, int kind) {
        this.url = url;
        this.key = key;
        this.kid = kid;
        this.lock = lock;
        this.done = done;
    }

    @Override
    public void run() {
        try (InputStream in = url.openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            key.element = new JSONObject(out.toString("UTF-8")).optString(kid, null);
        } catch (Exception ignored) {
            // No key: the caller reads null.
        } finally {
            lock.lock();
            try {
                done.signalAll();
            } finally {
                lock.unlock();
            }
        }
    }
}
