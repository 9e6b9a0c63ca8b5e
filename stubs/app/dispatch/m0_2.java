// Stand-in for a renamed camera runnable: keeps its kind and two values; does nothing when run.
package app.dispatch;

public final class m0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public m0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
