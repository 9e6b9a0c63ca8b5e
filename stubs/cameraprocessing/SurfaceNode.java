// Stand-in for the camera library's surface node: its stream size, flags (linked: a consumer is linked), pipeline and a() check.
package cameraprocessing;

import android.util.Size;

public class SurfaceNode {
    public Stream f;
    public boolean c;
    public boolean linked;
    public ProcessingPipeline pipeline;

    public void a() {
    }

    public static final class Stream {
        public Size a;
    }
}
