// Stand-in for the camera library's deferrable surface: close() closes it; no camera runs, so there is nothing to release.
package cameraimpl;

public class DeferrableSurface {
    public void close() {
    }
}
