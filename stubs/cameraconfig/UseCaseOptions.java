// Stand-in for the camera library's use-case config (renamed): made from its options, which nothing reads back.
package cameraconfig;

public final class UseCaseOptions {
    public UseCaseOptions(OptionsStore options) {
    }
}
