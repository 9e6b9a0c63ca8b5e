/*
 * Holds camera defaults: a fixed 320x240 size and a DefaultCameraConfig built with false. Each
 * instance also looks up the device-wide CameraInfoQuirk, which is null when that quirk is absent.
 */
package camera.capability;

import android.util.Size;

import cameraquirks.CameraInfoQuirk;
import cameraquirks.Camera2DeviceQuirks;

public final class CameraDefaults {
    public static final cameraimpl.DefaultCameraConfig DEFAULT_CONFIG;
    public static final Size DEFAULT_SIZE;
    public final CameraInfoQuirk cameraInfo;

    static {
        DEFAULT_SIZE = new Size(320, 240);
        DEFAULT_CONFIG = new cameraimpl.DefaultCameraConfig(false);
    }

    public CameraDefaults() {
        this.cameraInfo = (CameraInfoQuirk) Camera2DeviceQuirks.QUIRKS.get(CameraInfoQuirk.class);
    }
}
