// Stand-in for the libraries' precondition helpers (renamed): checkState fails with the message when the state is false; checkNotNull fails on null.
package checks;

public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
