// Stand-in for a renamed camera surface node: its stream size, flags, pipeline and a() check.
package j0;

import android.util.Size;

public class r_2 {
    public Stream f;
    public boolean c;
    public boolean j;
    public q_2 l;

    public void a() {
    }

    public static final class Stream {
        public Size a;
    }
}
