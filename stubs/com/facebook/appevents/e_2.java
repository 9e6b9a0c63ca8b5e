// Stand-in for a renamed Facebook SDK app event type (not served here).
package com.facebook.appevents;

public class e_2 {
}
