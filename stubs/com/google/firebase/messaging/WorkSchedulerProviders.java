// Stand-in for a renamed piece of the event-transport library's dependency graph: the work scheduler's providers (context, event store, scheduling config, uptime clock).
package com.google.firebase.messaging;

public final class WorkSchedulerProviders {
    public Object context;
    public Object eventStore;
    public Object config;
    public Object uptimeClock;
}
