// Stand-in for the libraries' precondition helpers (renamed): checkState fails with the message when the state is false; verify fails on null.
package checks;

public final class Checks {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
