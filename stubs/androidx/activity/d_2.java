// Stand-in for a renamed runnable: keeps its owner and kind, does nothing when run.
package androidx.activity;

public final class d_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
