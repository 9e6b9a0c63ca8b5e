// Stand-in for a renamed camera surface output: close() has nothing to release, as no camera runs.
package z;

public class y0_2 implements AutoCloseable {
    @Override
    public void close() {
    }
}
