// Stand-in for the crash-reporting library's breadcrumb source: made with its kind, records nothing.
package crashreporting;

public final class DisabledBreadcrumbSource implements BreadcrumbSource {
    public DisabledBreadcrumbSource(int kind) {
    }
}
