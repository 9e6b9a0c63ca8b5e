// Stand-in for the camera library's camera2 camera implementation: its session configs, state, camera id (cameraInfo.cameraId) and capture-session state; debugLog() logs, setState() changes state.
package camera2impl;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public class Camera2CameraImpl {
    public final SessionConfigs sessionConfigs = new SessionConfigs();
    public int state;
    public final CameraInfo cameraInfo = new CameraInfo();
    public final CaptureSession captureSession = new CaptureSession();

    public void debugLog(String message, Throwable t) {
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, t);
    }

    /**
     * Only the state is stored and the error and flag are ignored, while the camera library also
     * publishes the change to its observers.
     */
    public void setState(int state, cameracore.CameraStateError error, boolean notify) {
        this.state = state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static final class SessionConfigs {
        public final Collection<Object> configs = new ArrayList<>();

        public Collection getAll() {
            return configs;
        }
    }

    public static final class CameraInfo {
        public String cameraId;
    }

    public static final class CaptureSession {
        public int state;
    }
}
