// Stand-in for the Firebase analytics connector type (not served here).
package analytics;

/**
 * Declares nothing here, while Firebase's connector interface declares logEvent and more.
 */
public interface AnalyticsConnector {
}
