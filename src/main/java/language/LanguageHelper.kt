/*
 * setup builds a Locale from the saved code, makes it the JVM default and writes it into the given
 * context's resources with updateConfiguration, which changes those resources in place.
 * applyLanguage does this for both the activity and the application context, so strings read
 * through either follow the same language.
 */
package language

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app language: the code saved under "KEY_LANGUAGE" in "MY_PRE" (the device language until
 * one is chosen), applied to a screen's resources before it inflates its views.
 */
object LanguageHelper {
    @JvmStatic
    fun getPreLanguage(context: Context): String =
        context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
            .getString("KEY_LANGUAGE", null) ?: Locale.getDefault().language

    @JvmStatic
    fun setup(context: Context) {
        val locale = Locale(getPreLanguage(context))
        Locale.setDefault(locale)
        val resources = context.resources
        // A copy, so only the locale differs from the current configuration.
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @JvmStatic
    fun applyLanguage(activity: Activity) {
        setup(activity)
        setup(activity.applicationContext)
    }
}
