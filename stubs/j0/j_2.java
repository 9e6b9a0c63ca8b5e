// Stand-in for a renamed camera request queue: b() runs the first task, g marks it started.
package j0;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 implements t_2 {
    public final AtomicBoolean g = new AtomicBoolean();

    public void b(Runnable task, Runnable onFailure) {
        task.run();
    }
}
