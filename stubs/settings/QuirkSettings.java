// Stand-in for the camera library's per-camera quirk list (renamed): no quirks, so get() finds none.
package settings;

public final class QuirkSettings {
    public Object get(Class<?> quirkClass) {
        return null;
    }
}
