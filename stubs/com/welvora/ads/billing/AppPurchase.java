// Stand-in for the ad library's purchase helper: it reaches no billing service, so every purchase attempt ends unpaid.
package com.welvora.ads.billing;

import android.view.View;

public class AppPurchase {
    /** A click starts no purchase. */
    public static void handleClick(AppPurchase appPurchase, View view) {
    }
}
