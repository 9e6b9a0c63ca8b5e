// Stand-in for a renamed camera quirk (a capture session that may stall); the camera stand-in's device has none.
package v;

public final class h_2 {
}
