// Stand-in for a renamed crash-reporting breadcrumb source: keeps its kind, records nothing.
package e7;

public final class e_2 implements x9.a_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
