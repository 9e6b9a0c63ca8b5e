// Stand-in for the Facebook SDK's login client (not served here): onActivityResult() takes an activity result; no login runs here.
package com.facebook.login;

import android.content.Intent;

public class LoginClient {
    /**
     * Ignores its arguments, unlike the SDK's, which passes the result to the current login
     * handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
