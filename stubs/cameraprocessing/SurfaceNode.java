// Stand-in for the camera library's surface node: its stream spec (resolution), flags (linked: a consumer is linked), pipeline and checkNotClosed(), which has nothing to check, as no camera runs.
package cameraprocessing;

import android.util.Size;

public class SurfaceNode {
    public StreamSpec streamSpec;
    public boolean c;
    public boolean linked;
    public ProcessingPipeline pipeline;

    public void checkNotClosed() {
    }

    public static final class StreamSpec {
        public Size resolution;
    }
}
