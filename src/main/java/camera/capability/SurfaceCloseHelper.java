package camera.capability;

import b0.i0_2;

import java.util.Iterator;
import java.util.List;

import v.e0_2;
import v.i_2;
import v.z_2;

import r.c_2;

public final class SurfaceCloseHelper {
    public boolean hasImageCapture;
    public boolean hasPreview;
    public boolean hasVideo;

    public SurfaceCloseHelper() {
    }

    /**
     * True only when preview is combined with image capture or video. Any of these flags alone
     * gives false.
     */
    public final boolean needsForceClose() {
        return (this.hasVideo || this.hasImageCapture) && this.hasPreview;
    }

    public SurfaceCloseHelper(boolean hasPreview, boolean hasImageCapture, boolean hasVideo) {
        this.hasPreview = hasPreview;
        this.hasImageCapture = hasImageCapture;
        this.hasVideo = hasVideo;
    }

    public SurfaceCloseHelper(c_2 quirks, c_2 previewQuirks) {
        this.hasPreview = previewQuirks.a(e0_2.class);
        this.hasImageCapture = quirks.a(z_2.class);
        this.hasVideo = quirks.a(i_2.class);
    }

    /**
     * Does nothing if no flag is set or the list is null. The log is written once, after every
     * surface is closed.
     */
    public final void forceCloseSurfaces(List list) {
        if (this.hasPreview || this.hasImageCapture || this.hasVideo) {
            if (list == null) {
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((i0_2) it.next()).a();
            }
            k6.f_2.m("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
