// Stand-in for a renamed loader of the image-loading library: made over its cache; nothing loads through it here.
package b5;

public final class a_2 implements loader.ModelLoader {
    public a_2(ya.c_2 cache) {
    }
}
