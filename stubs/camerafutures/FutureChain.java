// Stand-in for the camera library's future chain: completer is the completer attached to it.
package camerafutures;

public class FutureChain {
    public concurrentfutures.Completer completer;

    /** A chain that starts with the given future. */
    public static FutureChain from(Object future) {
        // Drops the future, unlike the library.
        return new FutureChain();
    }
}
