// Stand-in for a renamed AppLovin SDK mediation-debugger list (not served here): the callback it calls with the debugger activity; no AppLovin ad loads here.
package com.applovin.impl;

import android.app.Activity;

public class r_2 {
    public interface b_2 {
        void a(Activity activity);
    }
}
