// Stand-in for the ad library's ad-id service: no ad-id server is reached, so every id list is empty and no ads load.
package com.welvora.ads.service;

import java.util.Collections;
import java.util.List;

public class AdmobApi {
    private static final AdmobApi INSTANCE = new AdmobApi();

    public static AdmobApi getInstance() {
        return INSTANCE;
    }

    public List<String> getListIDByName(String name) {
        return Collections.emptyList();
    }

    public List<String> getListIDNativeLanguage() {
        return Collections.emptyList();
    }

    public List<String> getListIDNativeIntro() {
        return Collections.emptyList();
    }

    public List<String> getListIDInterIntro() {
        return Collections.emptyList();
    }

    public List<String> getListIDAppOpenResume() {
        return Collections.emptyList();
    }
}
