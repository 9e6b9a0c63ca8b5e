// Stand-in for the crash-reporting library's client: backgroundExecutor is the executor its background work runs on.
package crashreporting;

import java.util.concurrent.Executor;

public class CrashReportingClient {
    public Executor backgroundExecutor;
}
