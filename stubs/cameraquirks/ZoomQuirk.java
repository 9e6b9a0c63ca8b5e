// Stand-in for a camera device quirk, the one CameraQuirkFlags reads as hasZoom; no device quirk is reported here.
package cameraquirks;

public final class ZoomQuirk {
}
