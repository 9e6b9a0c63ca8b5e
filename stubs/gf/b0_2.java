// Stand-in for a renamed precondition helper: k() fails with the message when the state is false, h() when the value is null.
package gf;

public final class b0_2 {
    public static void k(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object h(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
