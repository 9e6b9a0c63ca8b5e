// Stand-in for a renamed library null check: fails when the value is null.
package util;

public final class Checks {
    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
