// Stand-in for a renamed camera step that links a consumer to a pipeline: made from its arguments; no camera runs, so it links nothing.
package j0;

import android.graphics.Rect;
import android.util.Size;

import b0.v_2;

public final class p_2 {
    public p_2(r_2 consumer, q_2 pipeline, int rotation, Size size, Rect rect, int format, boolean mirroring, v_2 processor) {
    }
}
