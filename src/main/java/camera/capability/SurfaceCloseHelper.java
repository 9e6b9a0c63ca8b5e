/*
 * Holds three quirk flags, for preview, image capture and video, that decide whether deferrable
 * surfaces are force-closed. needsForceClose() requires the preview quirk together with image
 * capture or video, while forceCloseSurfaces() acts when any single flag is set.
 */
package camera.capability;

import cameraimpl.DeferrableSurface;

import java.util.Iterator;
import java.util.List;

import cameraquirks.PreviewQuirk;
import cameraquirks.VideoQuirk;
import cameraquirks.ImageCaptureQuirk;

import cameraquirks.Quirks;

public final class SurfaceCloseHelper {
    public boolean hasImageCapture;
    public boolean hasPreview;
    public boolean hasVideo;

    public SurfaceCloseHelper() {
    }

    public final boolean needsForceClose() {
        // Preview plus video gives true, while video alone or preview alone gives false.
        return (this.hasVideo || this.hasImageCapture) && this.hasPreview;
    }

    public SurfaceCloseHelper(boolean hasPreview, boolean hasImageCapture, boolean hasVideo) {
        this.hasPreview = hasPreview;
        this.hasImageCapture = hasImageCapture;
        this.hasVideo = hasVideo;
    }

    public SurfaceCloseHelper(Quirks quirks, Quirks previewQuirks) {
        // The preview flag comes from a separate quirk set, while the other two come from quirks.
        this.hasPreview = previewQuirks.contains(PreviewQuirk.class);
        this.hasImageCapture = quirks.contains(ImageCaptureQuirk.class);
        this.hasVideo = quirks.contains(VideoQuirk.class);
    }

    /**
     * A null list returns without logging. An empty list still logs the message, because the log
     * follows the loop.
     */
    public final void forceCloseSurfaces(List list) {
        if (this.hasPreview || this.hasImageCapture || this.hasVideo) {
            if (list == null) {
                return;
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((DeferrableSurface) it.next()).close();
            }
            cameracore.Logger.d("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
