// Stand-in for a renamed AppLovin SDK mediation-debugger screen (not served here): it opens no debugger.
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class y_2 {
    public static void b(fc_2 network, a0_2 first, b0_2 second, k_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
    }

    public static void d(y_2 screen, k_2 sdk, a0_2 first, b0_2 second, ob_2 adUnit, fc_2 network) {
    }
}
