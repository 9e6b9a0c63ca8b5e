// Stand-in for the Facebook SDK's custom-tab main activity (not served here): the refresh action (j) and the url extra (h); no sign-in runs here.
package com.facebook;

import android.app.Activity;

public class CustomTabMainActivity extends Activity {
    public static final String j = "CustomTabMainActivity.action_refresh";
    public static final String h = "CustomTabMainActivity.extra_url";
}
