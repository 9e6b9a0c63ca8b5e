// Stand-in for the camera library's capture session (renamed): its lock, its opener, its state, and closeSession(), which has nothing to close, as no camera runs.
package capture;

public class SessionController {
    public final Object lock = new Object();
    public final OpenerHolder openerHolder = new OpenerHolder();
    public Object state;

    public void closeSession() {
    }

    public static final class OpenerHolder {
        public Object opener;
    }
}
