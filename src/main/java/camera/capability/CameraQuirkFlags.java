/*
 * Records two quirk flags. Variant 1 sets hasZoom from v.d_2 in the given quirks and leaves
 * hasFlash false. Any other variant sets hasZoom from ZoomQuirk in the given quirks and hasFlash
 * from FlashQuirk in the device-wide list. The no-arg constructor leaves both flags false.
 */
package camera.capability;

import cameraquirks.FlashQuirk;
import cameraquirks.Camera2DeviceQuirks;
import cameraquirks.ZoomQuirk;

import cameraquirks.Quirks;

public final class CameraQuirkFlags {
    public boolean hasFlash;
    public boolean hasZoom;

    public CameraQuirkFlags() {
    }

    public CameraQuirkFlags(Quirks quirks, int variant) {
        if (variant != 1) {
            this.hasZoom = quirks.contains(ZoomQuirk.class);
            this.hasFlash = Camera2DeviceQuirks.QUIRKS.get(FlashQuirk.class) != null;
        } else {
            this.hasFlash = false;
            this.hasZoom = quirks.get(v.d_2.class) != null;
        }
    }
}
