// Stand-in for the crash-reporting library's executor holder: BACKGROUND is a shared background executor.
package crashreporting;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashReportingExecutors {
    public static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
}
