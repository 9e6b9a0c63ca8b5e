// Stand-in for the crash-reporting library's handler that waits for the analytics connector on behalf of its hub.
package app.core;

public final class AnalyticsConnectorHandler {
    public AnalyticsConnectorHandler(EventHub hub) {
    }
}
