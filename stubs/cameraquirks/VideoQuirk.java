// Stand-in for a camera device quirk, the one SurfaceCloseHelper reads as hasVideo; no device quirk is reported here.
package cameraquirks;

public final class VideoQuirk {
}
