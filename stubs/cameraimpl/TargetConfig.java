// Stand-in for the camera library's target option keys: the target class and the target name.
package cameraimpl;

public final class TargetConfig {
    public static final ConfigOption OPTION_TARGET_CLASS = new ConfigOption("camera.target.class");
    public static final ConfigOption OPTION_TARGET_NAME = new ConfigOption("camera.target.name");
}
