// Stand-in for a renamed camera deferrable surface: a() closes it; no camera runs, so there is nothing to release.
package b0;

public class i0_2 {
    public void a() {
    }
}
