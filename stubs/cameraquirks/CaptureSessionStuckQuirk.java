// Stand-in for a camera quirk (a capture session that may stall); the camera stand-in's device has none.
package cameraquirks;

public final class CaptureSessionStuckQuirk {
}
