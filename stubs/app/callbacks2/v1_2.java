// Stand-in for a renamed step that opens a camera session once the earlier ones are closed; it keeps what it was given.
package app.callbacks2;

import android.hardware.camera2.CameraDevice;

import java.util.List;

public final class v1_2 {
    public final h2_2 configurator;
    public final CameraDevice device;
    public final u.t_2 request;
    public final List<?> surfaces;

    public v1_2(h2_2 configurator, CameraDevice device, u.t_2 request, List<?> surfaces) {
        this.configurator = configurator;
        this.device = device;
        this.request = request;
        this.surfaces = surfaces;
    }
}
