// Stand-in for a renamed loader of the image-loading library: holds what it loads through and its kind.
package a5;

public final class e_2 implements app.database.y_2 {
    public final g4.c_2 source;
    public final int kind;

    public e_2(g4.c_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
