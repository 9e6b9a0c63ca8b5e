// Stand-in for a renamed crash-reporting background initialization step: does no reporting work and yields null.
package d0;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Object> {
    public b_2(int kind, z9.p_2 client, k3.m_2 settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
