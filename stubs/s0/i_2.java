// Stand-in for the concurrent-futures completer (renamed): its tag (a), its future (b, whose c is the underlying future), its cancellation future (c), and whether it was used (d); a() and b() complete the future.
package s0;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class i_2 {
    public Object a;
    public Ref b = new Ref();
    public Object c;
    public boolean d;

    public boolean a(Object value) {
        d = true;
        return b != null && ((CompletableFuture<Object>) b.c).complete(value);
    }

    public boolean b(Throwable t) {
        d = true;
        return b != null && ((CompletableFuture<Object>) b.c).completeExceptionally(t);
    }

    public static final class Ref {
        public Future<?> c = new CompletableFuture<>();
    }
}
