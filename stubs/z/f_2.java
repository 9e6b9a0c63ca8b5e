// Stand-in for a renamed camera state error: its code and cause.
package z;

public final class f_2 {
    public final int code;
    public final Throwable cause;

    public f_2(int code, Throwable cause) {
        this.code = code;
        this.cause = cause;
    }
}
