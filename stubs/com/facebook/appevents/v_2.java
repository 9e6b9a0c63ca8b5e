// Stand-in for a renamed Facebook SDK persisted-events store (not served here): events by token/app pair.
package com.facebook.appevents;

import java.util.HashMap;
import java.util.Map;

public class v_2 {
    public final Map<Object, Object> b = new HashMap<>();
}
