// Stand-in for the camera library's output config: rotation, crop rect, format and mirroring.
package cameraprocessing;

import android.graphics.Rect;

public final class OutputConfig {
    public int rotationDegrees;
    public Rect cropRect;
    public int format;
    public boolean mirroring;
}
