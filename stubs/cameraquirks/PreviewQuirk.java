// Stand-in for a camera device quirk, the one SurfaceCloseHelper reads as hasPreview; no device quirk is reported here.
package cameraquirks;

public final class PreviewQuirk {
}
