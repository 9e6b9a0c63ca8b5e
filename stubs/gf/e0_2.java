// Stand-in for a renamed completed coroutine result: b() gives it.
package gf;

public class e0_2 {
    public Object value;

    public Object b() {
        return value;
    }
}
