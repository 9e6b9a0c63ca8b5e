// Stand-in for a renamed camera executor: runs each task at once on the caller's thread.
package d0;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
