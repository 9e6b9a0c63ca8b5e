// Stand-in for the ad library's developer purchase sheet: it buys nothing, so every purchase attempt ends unpaid.
package com.welvora.ads.billing;

import android.view.View;

public class PurchaseDevBottomSheet {
    /** A click starts no purchase. */
    public static void handleClick(PurchaseDevBottomSheet sheet, View view) {
    }
}
