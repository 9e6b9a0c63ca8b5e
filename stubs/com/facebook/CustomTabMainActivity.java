// Stand-in for the Facebook SDK's custom-tab main activity (not served here): the refresh action and the url extra; no sign-in runs here.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static final String REFRESH_ACTION = "CustomTabMainActivity.action_refresh";
    public static final String EXTRA_URL = "CustomTabMainActivity.extra_url";
}
