// Stand-in for a renamed camera capture config: its surfaces (a), options (b) and template (c).
package b0;

import java.util.List;

public final class c0_2 {
    public final List<i0_2> a;
    public final Object b;
    public final int c;

    public c0_2(List<i0_2> a, Object b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
