// Stand-in for a renamed Facebook SDK app-events logger (not served here): z() gives this install's anonymous id, made once per process.
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

public final class k_2 {
    public static final k_2 b = new k_2();
    private final String guid = "XZ" + UUID.randomUUID();

    public String z(Context context) {
        return guid;
    }
}
