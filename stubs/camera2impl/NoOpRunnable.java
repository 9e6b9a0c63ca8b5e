// Stand-in for the camera library's failure step of a request queue: made with its kind, does nothing when run.
package camera2impl;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable(int kind) {
    }

    @Override
    public void run() {
    }
}
