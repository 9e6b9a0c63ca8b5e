// Stand-in for a renamed camera mutable options bundle: h() makes an empty one, d() reads an option (failing when absent), o() sets one.
package b0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class v0_2 {
    private final Map<c_2, Object> options = new LinkedHashMap<>();

    public static v0_2 h() {
        return new v0_2();
    }

    public Object d(c_2 key) {
        if (!options.containsKey(key)) {
            throw new IllegalArgumentException("Option does not exist: " + key.id);
        }
        return options.get(key);
    }

    public void o(c_2 key, Object value) {
        options.put(key, value);
    }
}
