// Stand-in for the camera library's camera state error: made from its code and cause.
package cameracore;

public final class CameraStateError {
    /**
     * Code and cause are dropped; the library's error keeps both.
     */
    public CameraStateError(int code, Throwable cause) {
    }
}
