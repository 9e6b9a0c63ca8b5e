// Stand-in for a camera device quirk (renamed).
package quirks;

public final class DeviceQuirk {
}
