// Stand-in for the camera library's capture-session opener (renamed): stop() marks it stopped.
package capture;

public class SessionOpener {
    public boolean stopped;

    public void stop() {
        stopped = true;
    }
}
