// Stand-in for the Facebook SDK's device-login dialog (not served here): onCancel() has nothing to stop, as no dialog is shown.
package com.facebook.login;

public class DeviceAuthDialog {
    /**
     * Notifies no handler, unlike the SDK's, which passes the cancel on to its login handler.
     */
    public void onCancel() {
    }
}
