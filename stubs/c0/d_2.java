// Stand-in for a renamed camera default config: made from its one flag, which nothing reads back.
package c0;

public final class d_2 {
    public d_2(boolean flag) {
    }
}
