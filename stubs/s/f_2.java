// Stand-in for a renamed future resolver: keeps its owner and kind; the future it would complete is made done at once.
package s;

public final class f_2 {
    public final Object owner;
    public final int kind;

    public f_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
