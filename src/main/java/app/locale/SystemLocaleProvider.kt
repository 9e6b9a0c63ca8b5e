/*
 * Reads the default locale's language and time zone ID afresh on every access.
 */
package app.locale

import java.util.Locale
import java.util.TimeZone

class SystemLocaleProvider : LocaleSource {
    override val language: String
        get() = Locale.getDefault().language

    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}
