// Stand-in for the crash-reporting library's app-exception event logger interface.
package crashlytics.analytics;

import android.os.Bundle;

public interface AppExceptionCallback {
    void logEvent(Bundle parameters);
}
