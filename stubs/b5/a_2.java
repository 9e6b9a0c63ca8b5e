// Stand-in for a renamed loader of the image-loading library: holds its cache.
package b5;

public final class a_2 implements app.database.y_2 {
    public final ya.c_2 cache;

    public a_2(ya.c_2 cache) {
        this.cache = cache;
    }
}
