// Stand-in for the camera library's precondition helper (renamed): fails with the message when the state is false.
package app.checks;

public final class ActivityScopes {
    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
