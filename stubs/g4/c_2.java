// Stand-in for a renamed holder of the image-loading library: keeps its owner and kind.
package g4;

public final class c_2 {
    public final Object owner;
    public final int kind;

    public c_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
