// Stand-in for the Facebook SDK's app event type (not served here).
package com.facebook.appevents;

public class AppEvent {
}
