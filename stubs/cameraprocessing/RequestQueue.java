// Stand-in for the camera library's request queue: b() runs the first task, g marks it started.
package cameraprocessing;

import java.util.concurrent.atomic.AtomicBoolean;

public class RequestQueue implements SurfaceProvider {
    public final AtomicBoolean g = new AtomicBoolean();

    public void b(Runnable task, Runnable onFailure) {
        task.run();
    }
}
