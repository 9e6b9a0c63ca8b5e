// Stand-in for the camera library's capture-session opener (renamed): stop() has nothing to stop, as no camera runs.
package capture;

public class SessionOpener {
    public void stop() {
    }
}
