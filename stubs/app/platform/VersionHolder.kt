// Stand-in for the Kotlin runtime's platform-version holder (renamed): the Android API level it runs on.
package app.platform

import android.os.Build

object VersionHolder {
    val version: Int? = Build.VERSION.SDK_INT
}
