// Stand-in for the camera library's options bundle (renamed): option values by key; retrieve() fails for a key that is not set.
package cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class OptionsStore {
    /**
     * Keeps insertion order, while CameraX's options bundle sorts its options by id.
     */
    protected final Map<Object, Object> options = new LinkedHashMap<>();

    public static OptionsStore from(OptionsStore source) {
        OptionsStore copy = new OptionsStore();
        copy.options.putAll(source.options);
        return copy;
    }

    public Object retrieve(Object key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key);
        }
        return options.get(key);
    }
}
