// Stand-in for the camera library's quirk list (renamed): the camera stand-in's device has no quirks, so get() finds none.
package quirks;

public final class QuirkRegistry {
    public static final QuirkRegistry DEFAULT = new QuirkRegistry();

    public Object get(Class<?> quirkClass) {
        return null;
    }
}
