// Stand-in for the camera library's step that links a consumer to a pipeline: made from its arguments; no camera runs, so it links nothing.
package cameraprocessing;

import android.graphics.Rect;
import android.util.Size;

import cameraimpl.SurfaceProcessor;

public final class ConsumerLinkStep {
    public ConsumerLinkStep(SurfaceNode consumer, ProcessingPipeline pipeline, int rotation, Size size, Rect rect, int format, boolean mirroring, SurfaceProcessor processor) {
    }
}
