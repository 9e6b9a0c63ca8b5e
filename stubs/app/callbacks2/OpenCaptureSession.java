// Stand-in for the camera library's capture-session opener step; no session is configured, as no camera runs.
package app.callbacks2;

public class OpenCaptureSession {
}
