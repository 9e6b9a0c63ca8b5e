// Stand-in for the ad library's Application base: a plain Application that starts the remote-config
// stand-in; it sets up no ad SDK and loads no ads.
package com.welvora.ads.util;

import android.app.Application;

import app.remoteconfig.RemoteConfigClient;

public abstract class AdsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        RemoteConfigClient.initialize(this);
    }

    public abstract boolean buildDebug();

    public abstract String getAppTokenAdjust();

    public abstract String getFacebookID();
}
