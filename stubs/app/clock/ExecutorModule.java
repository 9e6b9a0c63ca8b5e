// Stand-in for a renamed piece of the event-transport library's dependency graph: its two clocks, wall time and uptime.
package app.clock;

import android.os.SystemClock;

import java.util.function.LongSupplier;

public final class ExecutorModule {
    public static final LongSupplier ioScheduler = System::currentTimeMillis;
    public static final LongSupplier mainScheduler = SystemClock::elapsedRealtime;
}
