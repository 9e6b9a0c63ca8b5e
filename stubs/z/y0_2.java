// Stand-in for a renamed camera surface output: close() releases it.
package z;

public class y0_2 implements AutoCloseable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
