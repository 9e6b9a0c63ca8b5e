// Stand-in for the camera library's default camera config: made from its one flag, which nothing reads back.
package cameraimpl;

public final class DefaultCameraConfig {
    public DefaultCameraConfig(boolean flag) {
    }
}
