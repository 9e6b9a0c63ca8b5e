// Stand-in for a renamed camera capture callback: made for its owner, it receives no capture, as no camera runs.
package app.callbacks2;

public final class e0_2 {
    public e0_2(Object owner) {
    }
}
