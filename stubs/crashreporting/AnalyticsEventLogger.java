// Stand-in for the crash-reporting library's analytics event logger type.
package crashreporting;

public interface AnalyticsEventLogger {
}
