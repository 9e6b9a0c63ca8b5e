// Stand-in for the camera library's surface-closed exception: surface is the surface that closed.
package cameraimpl;

public class SurfaceClosedException extends Exception {
    public DeferrableSurface surface;
}
