// Stand-in for the crash-reporting library's settings provider type.
package crashreporting;

public interface SettingsProvider {
}
