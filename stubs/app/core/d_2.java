// Stand-in for a renamed callback holder: made from its owner and kind, which nothing reads back.
package app.core;

public final class d_2 {
    public d_2(Object owner, int kind) {
    }
}
