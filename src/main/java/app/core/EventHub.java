package app.core;

import java.util.ArrayList;

import t9.r_2;

/**
 * Registers a callback bound to this hub; the provider must be an r_2.
 */
public final class EventHub {
    public volatile y9.a_2 store = new y9.b_2();

    public final ArrayList items = new ArrayList();
    public volatile x9.a_2 pool;

    public EventHub(qa.b_2 analyticsProvider) {
        pool = new e7.e_2(6);

        ((r_2) analyticsProvider).a(new AnalyticsConnectorHandler(this));
    }
}
