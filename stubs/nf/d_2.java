// Stand-in for a renamed coroutines completion target: e() takes the value it completes with; nothing waits on it here.
package nf;

public class d_2 {
    public void e(Object value) {
    }
}
