// Stand-in for a renamed step that opens a camera session once the earlier ones are closed; no camera runs, so it opens nothing.
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class v1_2 {
    public v1_2(h2_2 configurator, CameraDevice device, camera2impl.SessionOpenRequest request, List<?> surfaces) {
    }
}
