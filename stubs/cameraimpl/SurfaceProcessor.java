// Stand-in for the camera library's surface-processor type.
package cameraimpl;

public interface SurfaceProcessor {
}
