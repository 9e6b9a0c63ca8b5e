// Stand-in for a renamed Facebook SDK session events state (not served here): the events added to it.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public class w_2 {
    public final List<e_2> c = new ArrayList<>();

    public w_2(Object identifiers, String deviceGuid) {
    }

    public synchronized void a(e_2 event) {
        c.add(event);
    }
}
