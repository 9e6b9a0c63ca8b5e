// Stand-in for the Facebook SDK's session events state (not served here): the events added to it.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class SessionEventsState {
    public final List<AppEvent> accumulatedEvents = new ArrayList<>();

    public SessionEventsState(Object identifiers, String deviceGuid) {
    }

    public synchronized void addEvent(AppEvent event) {
        // Unbounded; the SDK drops events past its buffer limit.
        accumulatedEvents.add(event);
    }
}
