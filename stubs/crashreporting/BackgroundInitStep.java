// Stand-in for the crash-reporting library's background initialization step: does no reporting work and yields null.
package crashreporting;

import java.util.concurrent.Callable;

public final class BackgroundInitStep implements Callable<Object> {
    public BackgroundInitStep(int kind, CrashReportingClient client, SettingsProvider settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
