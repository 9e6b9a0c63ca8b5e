// Stand-in for the ad library's test-purchase sheet: it buys nothing, so every purchase attempt ends unpaid.
package com.welvora.ads.iap;

import android.view.View;

public class PurchaseTestBottomSheet {
    /** A click starts no purchase. */
    public static void handleClick(PurchaseTestBottomSheet sheet, View view) {
    }
}
