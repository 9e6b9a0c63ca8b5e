// Stand-in for a renamed camera deferrable surface: a() closes it.
package b0;

public class i0_2 {
    public boolean closed;

    public void a() {
        closed = true;
    }
}
