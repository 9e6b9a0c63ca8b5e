// Stand-in for a renamed piece of the event-transport library's dependency graph (renamed): the work scheduler's providers.
package com.google.firebase.messaging;

public final class r_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f;
}
