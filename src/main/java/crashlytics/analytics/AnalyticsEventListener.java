package crashlytics.analytics;

import android.os.Bundle;

/** Provides an interface to receive events published by Firebase Analytics. */
public interface AnalyticsEventListener {
  /**
   * Called once per published event with the event's parameters and its name.
   */
  void onEvent(Bundle parameters, String name);
}
