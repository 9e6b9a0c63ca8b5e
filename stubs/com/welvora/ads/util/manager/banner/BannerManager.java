// Stand-in for the ad library's banner manager: it loads no banner, on start or on reload.
package com.welvora.ads.util.manager.banner;

public class BannerManager {
    public BannerManager(BannerBuilder builder) {
    }

    public void setReloadAds() {
    }
}
