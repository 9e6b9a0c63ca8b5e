package crashlytics.analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.DebugLog;

import app.adapter.MultiAdapter;

/**
 * Records app exceptions in Firebase Analytics and waits (blocks the thread) on a CountDownLatch
 * until the latch is released by an {@link AnalyticsEventListener}.
 */
public final class AppExceptionWaiter implements AnalyticsEventListener, AppExceptionCallback {

  public final Object lock = new Object();

  public final MultiAdapter analytics;
  public final TimeUnit timeUnit;

  /** Non-null while awaiting an {@code _ae} event. */
  public CountDownLatch latch;

  public AppExceptionWaiter(MultiAdapter analytics, TimeUnit timeUnit) {
    this.analytics = analytics;
    this.timeUnit = timeUnit;
  }

  @Override
  public final void onEvent(Bundle parameters, String name) {
    // Read the field once so that logEvent cannot set it to null between the check and countDown.
    CountDownLatch latch = this.latch;
    if (latch == null) return;
    // Only the _ae event releases the waiting thread. Other event names are ignored.
    if ("_ae".equals(name)) {
      latch.countDown();
    }
  }

  @Override
  public final void logEvent(Bundle parameters) {
    // Holding the lock keeps a single latch outstanding, so concurrent callers wait their turn.
    synchronized (lock) {
      DebugLog logger = DebugLog.instance;
      logger.debug("Logging event _ae to Firebase Analytics with params " + parameters);
      // Created before sendEvent so that a callback arriving during that call still finds the
      // latch.
      latch = new CountDownLatch(1);
      analytics.sendEvent(parameters);
      logger.debug("Awaiting app exception callback from Analytics...");
      try {
        // Waits at most 500 units of the configured time unit.
        if (latch.await(500, timeUnit)) {
          logger.debug("App exception callback received from Analytics listener.");
        } else {
          logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
        }
      } catch (InterruptedException ex) {
        Log.e("FirebaseCrashlytics",
            "Interrupted while awaiting app exception callback from Analytics listener.", null);
      }
      // Cleared after the wait so that _ae events arriving outside logEvent count down nothing.
      latch = null;
    }
  }
}
