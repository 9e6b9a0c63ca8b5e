// Stand-in for a renamed callback holder: keeps its owner and kind.
package app.core;

public final class d_2 {
    public final Object owner;
    public final int kind;

    public d_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
