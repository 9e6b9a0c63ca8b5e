// Stand-in for a renamed string helper: joins two strings.
package if_;

public final class a_2 {
    public static String j(String first, String second) {
        return first + second;
    }
}
