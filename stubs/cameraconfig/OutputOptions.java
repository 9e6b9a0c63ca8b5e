// Stand-in for the camera library's output option key (renamed).
package cameraconfig;

public final class OutputOptions {
    public static final String OPTION_OUTPUT = "camera.output";
}
