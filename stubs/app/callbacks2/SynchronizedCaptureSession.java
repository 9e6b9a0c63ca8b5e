// Stand-in for the camera library's synchronized capture session: getOpeningBlocker() gives the future that blocks its opening, already done here.
package app.callbacks2;

public class SynchronizedCaptureSession {
    public Object getOpeningBlocker() {
        return e0.f_2.d(null);
    }
}
