// Stand-in for the device-info source of an SDK: the device language and time-zone id.
package app.locale

interface LocaleSource {
    val language: String
    val timeZoneId: String
}
