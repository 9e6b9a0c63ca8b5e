// Stand-in for the camera library's list future: the futures of several steps, gathered in one; nothing completes here, as no camera runs.
package camerafutures;

import java.util.List;
import java.util.concurrent.Executor;

public final class ListFuture {
    public ListFuture(List<?> futures, boolean allMustSucceed, Executor executor) {
    }
}
