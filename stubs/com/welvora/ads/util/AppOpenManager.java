// Stand-in for the ad library's app-open (resume) ad manager: it records its settings and loads no ads.
package com.welvora.ads.util;

import android.app.Application;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static final AppOpenManager INSTANCE = new AppOpenManager();

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private String appResumeAdId = "";

    public static AppOpenManager getInstance() {
        return INSTANCE;
    }

    public void initApi(Application application) {
    }

    public void setAppResumeAdId(String id) {
        appResumeAdId = id;
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.remove(activityClass);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }
}
