// Stand-in for the camera library's use-case config (renamed): holds its options.
package cameraconfig;

public final class UseCaseOptions {
    public final OptionsStore options;

    public UseCaseOptions(OptionsStore options) {
        this.options = options;
    }
}
