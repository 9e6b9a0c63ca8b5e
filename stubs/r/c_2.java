// Stand-in for a renamed camera quirk list: the camera stand-in's device has no quirks, so a() is false and b() null for every quirk class.
package r;

public final class c_2 {
    public boolean a(Class<?> quirkClass) {
        return false;
    }

    public Object b(Class<?> quirkClass) {
        return null;
    }
}
