// Stand-in for a renamed runnable: made with its kind, does nothing when run.
package s;

public final class g_2 implements Runnable {
    public g_2(int kind) {
    }

    @Override
    public void run() {
    }
}
