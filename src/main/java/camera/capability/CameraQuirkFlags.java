package camera.capability;

import v.j_2;
import v.k_2;
import v.r_2;

import r.c_2;

public final class CameraQuirkFlags {
    public boolean hasFlash;
    public boolean hasZoom;

    public CameraQuirkFlags() {
    }

    /**
     * Variant 1 always clears hasFlash and reads hasZoom through a different lookup. All other
     * variants use the first pair.
     */
    public CameraQuirkFlags(c_2 quirks, int variant) {
        if (variant != 1) {
            this.hasZoom = quirks.a(r_2.class);
            this.hasFlash = k_2.a.b(j_2.class) != null;
        } else {
            this.hasFlash = false;
            this.hasZoom = quirks.b(v.d_2.class) != null;
        }
    }
}
