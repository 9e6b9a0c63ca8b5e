// Stand-in for the Facebook SDK's custom-tab activity (not served here); no sign-in runs here.
package com.facebook;

import android.app.Activity;

public class CustomTabActivity extends Activity {
}
