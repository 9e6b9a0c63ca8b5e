// Stand-in for a renamed camera processing pipeline: c() gives its pending result.
package j0;

public class q_2 {
    public Object c() {
        return null;
    }
}
