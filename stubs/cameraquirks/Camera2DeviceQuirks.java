// Stand-in for the camera library's camera2 device-quirk registry: the camera stand-in's device has no quirks.
package cameraquirks;

public final class Camera2DeviceQuirks {
    public static final Quirks QUIRKS = new Quirks();
}
