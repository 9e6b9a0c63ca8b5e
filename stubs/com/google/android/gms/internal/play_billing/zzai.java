// Stand-in for a renamed billing-library list helper: an unmodifiable copy; no purchase is made here, so the app stays unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzai {
    public static List<Object> zzj(List<?> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
