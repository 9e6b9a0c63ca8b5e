// Stand-in for a renamed view-model factory of the navigation library: keeps its kind.
package z8;

public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
