// Stand-in for a renamed camera surface-closed exception: b is the surface that closed.
package b0;

public class h0_2 extends Exception {
    public i0_2 b;
}
