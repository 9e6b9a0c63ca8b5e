// Stand-in for a camera device quirk, the one CameraDefaults reads as cameraInfo; no device quirk is reported here.
package cameraquirks;

public final class CameraInfoQuirk {
}
