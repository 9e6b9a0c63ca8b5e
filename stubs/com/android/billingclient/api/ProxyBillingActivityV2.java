// Stand-in for the billing library's proxy activity: the receivers its results go to (renamed fields d and f); no purchase flow runs here, so nothing is bought and the app stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver d;
    public ResultReceiver f;
}
