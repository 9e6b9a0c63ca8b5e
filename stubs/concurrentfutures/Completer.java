// Stand-in for the concurrent-futures completer (its fields are package-private in the library): its tag, its future (whose delegate is the underlying future), its cancellation future, and whether it was used (attemptedSetting); set() and setException() complete the future.
package concurrentfutures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class Completer {
    public Object tag;
    public SafeFuture future = new SafeFuture();
    public Object cancellationFuture;
    public boolean attemptedSetting;

    /**
     * Leaves tag, future and cancellationFuture in place once the value is set, unlike the
     * library, which clears them.
     */
    public boolean set(Object value) {
        attemptedSetting = true;
        return future != null && ((CompletableFuture<Object>) future.delegate).complete(value);
    }

    public boolean setException(Throwable t) {
        attemptedSetting = true;
        return future != null && ((CompletableFuture<Object>) future.delegate).completeExceptionally(t);
    }

    public static final class SafeFuture {
        public Future<?> delegate = new CompletableFuture<>();
    }
}
