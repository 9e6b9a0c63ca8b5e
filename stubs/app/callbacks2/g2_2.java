// Stand-in for a renamed camera capture session: n() gives the future that blocks its opening, already done here.
package app.callbacks2;

public class g2_2 {
    public Object n() {
        return camerafutures.Futures.immediateFuture(null);
    }
}
