// Stand-in for the ad library's Application base: a plain Application; it sets up no ad SDK and loads no ads.
package com.welvora.ads.util;

import android.app.Application;

public abstract class AdsApplication extends Application {
    public abstract boolean buildDebug();

    public abstract String getAppTokenAdjust();

    public abstract String getFacebookID();
}
