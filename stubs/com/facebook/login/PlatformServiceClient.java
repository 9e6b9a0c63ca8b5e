// Stand-in for the Facebook SDK's platform service client (not served here): its reply code (replyMessage), context and callback(), which takes the reply; no service is bound, so no sign-in runs and nothing acts on it.
package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

public class PlatformServiceClient implements ServiceConnection {
    public int replyMessage;
    public Context context;

    public void callback(Bundle result) {
    }

    /**
     * Sends no request, unlike the SDK's, which messages the connected service.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
