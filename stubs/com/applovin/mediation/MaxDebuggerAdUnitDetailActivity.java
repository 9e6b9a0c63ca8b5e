// Stand-in for the AppLovin SDK's mediation-debugger activity (not served here); no AppLovin ad loads here.
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}
