// Stand-in for a camera workaround quirk (renamed).
package workaround;

public final class CameraWorkaround {
}
