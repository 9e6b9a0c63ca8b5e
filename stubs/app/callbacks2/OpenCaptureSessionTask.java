// Stand-in for the camera library's step that opens a camera session once the earlier ones are closed; no camera runs, so it opens nothing.
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class OpenCaptureSessionTask {
    public OpenCaptureSessionTask(OpenCaptureSession opener, CameraDevice device, camera2impl.SessionOpenRequest request, List<?> surfaces) {
    }
}
