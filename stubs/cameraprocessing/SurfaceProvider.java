// Stand-in for the camera library's surface-provider type.
package cameraprocessing;

public interface SurfaceProvider {
}
