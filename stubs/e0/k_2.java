// Stand-in for a renamed camera list future: the futures of several steps, gathered in one; nothing completes here, as no camera runs.
package e0;

import java.util.List;
import java.util.concurrent.Executor;

public final class k_2 {
    public k_2(List<?> futures, boolean allMustSucceed, Executor executor) {
    }
}
