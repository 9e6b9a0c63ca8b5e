// Stand-in for a renamed piece of the event-transport library's dependency graph: its two clocks, wall time and uptime.
package app.clock;

import android.os.SystemClock;

import java.util.function.LongSupplier;

public final class TimeModule {
    public static final LongSupplier eventClock = System::currentTimeMillis;
    public static final LongSupplier uptimeClock = SystemClock::elapsedRealtime;
}
