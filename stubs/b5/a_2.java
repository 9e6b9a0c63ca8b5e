// Stand-in for a renamed loader of the image-loading library: made over its cache; nothing loads through it here.
package b5;

public final class a_2 implements app.database.y_2 {
    public a_2(ya.c_2 cache) {
    }
}
