// Stand-in for the Firebase analytics connector (not served here): Firebase Analytics is not in this app, so events go nowhere.
package analytics;

import android.os.Bundle;

public final class DefaultAnalyticsConnector implements AnalyticsConnector {
    /**
     * The body is empty, so the event is dropped, whereas Firebase's connector logs it.
     */
    public void logEvent(String origin, String name, Bundle params) {
    }
}
