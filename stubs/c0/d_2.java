// Stand-in for a renamed camera default config: holds its one flag.
package c0;

public final class d_2 {
    public final boolean flag;

    public d_2(boolean flag) {
        this.flag = flag;
    }
}
