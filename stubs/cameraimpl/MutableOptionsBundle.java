// Stand-in for the camera library's mutable options bundle: create() makes an empty one, retrieveOption() reads an option (failing when absent), insertOption() sets one.
package cameraimpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptionsBundle {
    /**
     * Identity keys without priorities; the library orders options by id, with priorities.
     */
    private final Map<ConfigOption, Object> options = new LinkedHashMap<>();

    public static MutableOptionsBundle create() {
        return new MutableOptionsBundle();
    }

    public Object retrieveOption(ConfigOption key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    public void insertOption(ConfigOption key, Object value) {
        options.put(key, value);
    }
}
