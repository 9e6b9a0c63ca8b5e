// Stand-in for the crash-reporting library's breadcrumb source type.
package crashreporting;

public interface BreadcrumbSource {
}
