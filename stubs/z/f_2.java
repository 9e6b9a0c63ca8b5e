// Stand-in for a renamed camera state error: made from its code and cause.
package z;

public final class f_2 {
    public f_2(int code, Throwable cause) {
    }
}
