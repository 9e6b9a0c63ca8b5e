// Stand-in for the Google Mobile Ads banner view: it loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Releases nothing, unlike the SDK's, which tears the banner down.
     */
    public void destroy() {
    }
}
