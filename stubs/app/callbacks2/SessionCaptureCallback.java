// Stand-in for the camera library's capture callback: made for its owner, it receives no capture, as no camera runs.
package app.callbacks2;

public final class SessionCaptureCallback {
    public SessionCaptureCallback(Object owner) {
    }
}
