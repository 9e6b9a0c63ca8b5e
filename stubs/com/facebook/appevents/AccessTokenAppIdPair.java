// Stand-in for the Facebook SDK's access-token and app-id pair type (not served here).
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
