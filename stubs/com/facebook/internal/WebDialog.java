// Stand-in for the Facebook SDK's web dialog (not served here): cancel(), its close button's action, has nothing to stop, as no dialog is shown.
package com.facebook.internal;

public class WebDialog {
    /**
     * Notifies no listener, unlike the SDK's, which reports the cancel to its listener.
     */
    public void cancel() {
    }
}
