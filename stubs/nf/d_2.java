// Stand-in for a renamed coroutines completion target: e() takes the value it completes with.
package nf;

public class d_2 {
    public Object value;

    public void e(Object value) {
        this.value = value;
    }
}
