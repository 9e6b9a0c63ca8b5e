// Stand-in for a renamed crash-reporting handler that waits for the analytics connector on behalf of its hub.
package app.core;

public final class a_2 {
    public a_2(EventHub hub) {
    }
}
