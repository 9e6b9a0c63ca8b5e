// Stand-in for a renamed Facebook SDK login fragment (not served here): b() is its login client; no login runs here.
package com.facebook.login;

public class q_2 {
    public final LoginClient client = new LoginClient();

    public LoginClient b() {
        return client;
    }
}
