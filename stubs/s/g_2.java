// Stand-in for a renamed runnable: keeps its kind, does nothing when run.
package s;

public final class g_2 implements Runnable {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
