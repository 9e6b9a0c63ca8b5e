// Stand-in for a camera device quirk, the one FlashModeCompat reads as hasFlashUnit; no device quirk is reported here.
package cameraquirks;

public final class FlashUnitQuirk {
}
