// Stand-in for a renamed runnable: made from its owner and kind, does nothing when run.
package androidx.activity;

public final class d_2 implements Runnable {
    public d_2(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
