// Stand-in for a renamed loader of the image-loading library: made from what it loads through and its kind, which nothing reads back.
package a5;

public final class e_2 implements loader.ModelLoader {
    public e_2(g4.c_2 source, int kind) {
    }
}
