// Stand-in for the camera library's capture-session state names (renamed): a state's index and name; the state is given as its name.
package capture;

import java.util.Arrays;
import java.util.List;

public final class StateNames {
    public static final List<String> NAMES = Arrays.asList("UNINITIALIZED", "INITIALIZED", "GET_SURFACE", "OPENING", "OPENED", "CLOSED", "RELEASING", "RELEASED");

    public static int indexOf(Object state) {
        return NAMES.indexOf(String.valueOf(state));
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}
