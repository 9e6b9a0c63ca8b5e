// Stand-in for a renamed camera capture callback: bound to its owner, it receives no capture, as no camera runs.
package app.callbacks2;

public final class e0_2 {
    public final Object owner;

    public e0_2(Object owner) {
        this.owner = owner;
    }
}
