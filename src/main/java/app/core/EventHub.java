package app.core;

import java.util.ArrayList;

import firebaseinject.OptionalProvider;

/**
 * Registers a callback bound to this hub; the provider must be an OptionalProvider.
 */
public final class EventHub {
    public volatile crashreporting.AnalyticsEventLogger store = new crashreporting.UnavailableAnalyticsEventLogger();

    public final ArrayList items = new ArrayList();
    public volatile crashreporting.BreadcrumbSource pool;

    public EventHub(firebaseinject.Deferred analyticsProvider) {
        pool = new crashreporting.DisabledBreadcrumbSource(6);

        ((OptionalProvider) analyticsProvider).whenAvailable(new AnalyticsConnectorHandler(this));
    }
}
