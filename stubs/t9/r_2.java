// Stand-in for a renamed deferred analytics-connector provider: no analytics connector ever becomes available here, so a() keeps the handler and never calls it.
package t9;

import java.util.ArrayList;
import java.util.List;

public class r_2 implements qa.b_2 {
    public final List<Object> handlers = new ArrayList<>();

    public void a(Object handler) {
        handlers.add(handler);
    }
}
