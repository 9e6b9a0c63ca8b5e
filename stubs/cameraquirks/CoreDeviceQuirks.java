// Stand-in for the camera library's core device-quirk registry: the camera stand-in's device has no quirks.
package cameraquirks;

public final class CoreDeviceQuirks {
    public static final Quirks QUIRKS = new Quirks();
}
