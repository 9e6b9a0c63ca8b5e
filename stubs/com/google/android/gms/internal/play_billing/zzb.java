// Stand-in for a renamed billing-library helper: reads the response code of a result intent (6, an error, when there is none) and logs; no purchase is made here, so the app stays unpaid.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zzb {
    public int a;

    public static zzb zze(Intent intent, String tag) {
        zzb result = new zzb();
        result.a = intent == null ? 6 : intent.getIntExtra("RESPONSE_CODE", 6);
        return result;
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
