// Stand-in for a renamed camera runnable: made from its kind and two values; does nothing when run.
package app.dispatch;

public final class m0_2 implements Runnable {
    public m0_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
