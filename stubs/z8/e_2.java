// Stand-in for a renamed view-model factory of the navigation library: made with its kind.
package z8;

public final class e_2 {
    public e_2(int kind) {
    }
}
