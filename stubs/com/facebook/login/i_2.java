// Stand-in for a renamed Facebook SDK platform service client (not served here): its reply code (i), context (b) and d(), which takes the reply; no service is bound, so no sign-in runs and nothing acts on it.
package com.facebook.login;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

public class i_2 implements ServiceConnection {
    public int i;
    public Context b;

    public void d(Bundle result) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
