// Stand-in for a renamed holder of the image-loading library: made from its owner and kind, which nothing reads back.
package g4;

public final class c_2 {
    public c_2(Object owner, int kind) {
    }
}
