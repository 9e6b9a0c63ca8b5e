// Stand-in for the camera library's quirk list (renamed): the camera stand-in's device has no quirks, so get() finds none.
package quirks;

import java.util.ArrayList;
import java.util.List;

public final class QuirkRegistry {
    public static final QuirkRegistry DEFAULT = new QuirkRegistry();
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
