// Stand-in for the camera library's mutable options bundle (renamed): insert() sets an option.
package cameraconfig;

public final class MutableOptionsStore extends OptionsStore implements MutableOptions {
    public static MutableOptionsStore create() {
        return new MutableOptionsStore();
    }

    public void insert(Object key, Object value) {
        options.put(key, value);
    }
}
