// Stand-in for a renamed crash-reporting breadcrumb source: made with its kind, records nothing.
package e7;

public final class e_2 implements x9.a_2 {
    public e_2(int kind) {
    }
}
