// Stand-in for a renamed Facebook SDK access-token and app-id pair type (not served here).
package com.facebook.appevents;

public class b_2 {
}
