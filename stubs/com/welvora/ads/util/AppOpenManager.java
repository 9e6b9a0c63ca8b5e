// Stand-in for the ad library's app-open (resume) ad manager: it takes its settings and loads no ads, so no resume ad ever shows.
package com.welvora.ads.util;

import android.app.Application;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void initApi(Application application) {
    }

    public void setAppResumeAdId(String id) {
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
    }
}
