// Stand-in for the Facebook SDK's logging behaviours (renamed): only the one named by the app's code.
package com.facebook;

public enum d0_2 {
    APP_EVENTS
}
