// Stand-in for a renamed deferred analytics-connector provider: no analytics connector ever becomes available here, so a() never calls the handler.
package t9;

public class r_2 implements qa.b_2 {
    public void a(Object handler) {
    }
}
