// Stand-in for the camera library's target option keys (renamed): the target class and the target name.
package target;

public final class TargetOptions {
    public static final String OPTION_TARGET_CLASS = "camera.target.class";
    public static final String OPTION_TARGET_NAME = "camera.target.name";
}
