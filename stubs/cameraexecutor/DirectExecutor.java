// Stand-in for the camera library's direct executor: runs each task at once on the caller's thread.
package cameraexecutor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
