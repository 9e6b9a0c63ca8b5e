// Stand-in for a renamed future resolver: made from its owner and kind; the future it would complete is made done at once.
package s;

public final class f_2 {
    public f_2(Object owner, int kind) {
    }
}
