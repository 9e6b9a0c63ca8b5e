// Stand-in for a renamed null-check helper: fails when the value is null.
package a4;

public final class c_2 {
    public static void v(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
