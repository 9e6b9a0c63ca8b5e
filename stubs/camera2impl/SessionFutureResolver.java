// Stand-in for the camera library's capture-session future resolver: made from its owner and kind; the future it would complete is made done at once.
package camera2impl;

public final class SessionFutureResolver {
    public SessionFutureResolver(Object owner, int kind) {
    }
}
