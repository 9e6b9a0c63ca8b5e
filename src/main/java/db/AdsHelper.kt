/*
 * All reads and writes go to one private preferences file, and writes use apply, which updates the
 * in-memory copy at once and disk later, so a getter called right after a setter already sees the
 * new value. isEnabled, isAdEnabled and getBoolean are other names for getConfigBoolean, and
 * getLong for getConfigLong, so a key has one value whichever name reads it.
 */
package db

import android.content.Context
import android.util.Log

/**
 * The app's remote-config flags and analytics events. Flags live in the "MY_PRE" preferences:
 * the splash screen stores the fetched remote config there (FetchCompleteListener) and may switch
 * placements off; an absent flag reads as false, 0 or "".
 */
object AdsHelper {
    private const val TAG = "AdsHelper"

    private fun prefs(context: Context) = context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)

    @JvmStatic
    fun getConfigBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun isEnabled(context: Context, key: String): Boolean = getConfigBoolean(context, key)

    @JvmStatic
    fun isAdEnabled(context: Context, key: String): Boolean = getConfigBoolean(context, key)

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = getConfigBoolean(context, key)

    @JvmStatic
    fun getConfigLong(context: Context, key: String): Long = prefs(context).getLong(key, 0L)

    @JvmStatic
    fun getLong(context: Context, key: String): Long = getConfigLong(context, key)

    @JvmStatic
    fun get_config_string(context: Context, key: String): String = prefs(context).getString(key, "") ?: ""

    @JvmStatic
    fun setConfigBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    /** Stores one fetched remote value under its key, typed as the defaults give it. */
    @JvmStatic
    fun setConfigValue(context: Context, key: String, value: String) {
        val editor = prefs(context).edit()
        when {
            // Matched without regard to case, so "TRUE" is stored as the boolean true.
            value.equals("true", true) || value.equals("false", true) -> editor.putBoolean(key, value.toBoolean())
            // Whole numbers are stored as longs: "30" becomes 30, while "1.5" or a number beyond
            // Long's range is kept as a string.
            value.toLongOrNull() != null -> editor.putLong(key, value.toLong())
            else -> editor.putString(key, value)
        }
        editor.apply()
    }

    @JvmStatic
    fun logEvent(context: Context, event: String) {
        // Events only go to logcat at debug level; context is not used.
        Log.d(TAG, "event $event")
    }

    @JvmStatic
    fun logEventWithParam(context: Context, event: String, param: String, value: String) {
        Log.d(TAG, "event $event $param=$value")
    }
}
