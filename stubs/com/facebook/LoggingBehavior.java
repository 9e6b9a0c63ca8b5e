// Stand-in for the Facebook SDK's logging behaviours: only the one named by the app's code.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
