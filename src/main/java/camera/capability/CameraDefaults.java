package camera.capability;

import android.util.Size;

import v.b0_2;
import v.k_2;

public final class CameraDefaults {
    public static final c0.d_2 DEFAULT_CONFIG;
    public static final Size DEFAULT_SIZE;
    public final b0_2 cameraInfo;

    static {
        // A 320x240 fallback size and a shared config, both created once at class load.
        DEFAULT_SIZE = new Size(320, 240);
        DEFAULT_CONFIG = new c0.d_2(false);
    }

    public CameraDefaults() {
        // May be null, because the lookup returns null when nothing matches.
        this.cameraInfo = (b0_2) k_2.a.b(b0_2.class);
    }
}
