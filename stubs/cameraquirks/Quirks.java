// Stand-in for the camera library's quirk list: the camera stand-in's device has no quirks, so contains() is false and get() null for every quirk class.
package cameraquirks;

public final class Quirks {
    public boolean contains(Class<?> quirkClass) {
        return false;
    }

    public Object get(Class<?> quirkClass) {
        return null;
    }
}
