// Stand-in for the crash-reporting library's logger used while analytics is unavailable: it logs nothing.
package crashreporting;

public final class UnavailableAnalyticsEventLogger implements AnalyticsEventLogger {
}
