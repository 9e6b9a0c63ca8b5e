// Stand-in for the Facebook SDK's login fragment (not served here): getLoginClient() is its login client; no login runs here.
package com.facebook.login;

public class LoginFragment {
    public final LoginClient client = new LoginClient();

    public LoginClient getLoginClient() {
        return client;
    }
}
