// Stand-in for a renamed camera output config: rotation, crop rect, format and mirroring.
package j0;

import android.graphics.Rect;

public final class e_2 {
    public int c;
    public Rect d;
    public int f;
    public boolean g;
}
