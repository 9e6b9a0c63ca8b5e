// Stand-in for a renamed library cast helper: hands the value back unchanged.
package support;

public final class TypeCasts {
    public static Object cast(Object value) {
        return value;
    }
}
