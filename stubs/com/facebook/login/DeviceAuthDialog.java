// Stand-in for the Facebook SDK's device-login dialog (not served here): f() cancels it.
package com.facebook.login;

public class DeviceAuthDialog {
    public boolean cancelled;

    public void f() {
        cancelled = true;
    }
}
