// Stand-in for the camera library's per-camera quirk list (renamed): no quirks, so get() finds none.
package settings;

import java.util.ArrayList;
import java.util.List;

public final class QuirkSettings {
    public final List<Object> quirks = new ArrayList<>();

    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
