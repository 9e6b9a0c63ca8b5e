// Stand-in for the camera library's capture-session state names (renamed): a state's index (its ordinal when it is an enum constant, else -1) and its name.
package capture;

public final class StateNames {
    public static int indexOf(Object state) {
        return state instanceof Enum ? ((Enum<?>) state).ordinal() : -1;
    }

    public static String nameOf(Object state) {
        return String.valueOf(state);
    }
}
