// Stand-in for the Facebook SDK's login client (not served here): j() takes an activity result; no login runs here.
package com.facebook.login;

import android.content.Intent;

public class LoginClient {
    public void j(int requestCode, int resultCode, Intent data) {
    }
}
