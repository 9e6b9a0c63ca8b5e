// Stand-in for the camera library's surface output: close() has nothing to release, as no camera runs.
package cameracore;

public class SurfaceOutput implements AutoCloseable {
    @Override
    public void close() {
    }
}
