// Stand-in for the Facebook SDK's persisted-events store (not served here): events by token/app pair.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.Map;

public class PersistedEvents {
    public final Map<Object, Object> events = new HashMap<>();
}
