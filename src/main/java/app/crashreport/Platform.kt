/*
 * Platform constants, each carrying the lowercase label written into serialized thread reports.
 */
package app.crashreport

internal enum class Platform(val platformName: String) {
    ANDROID("android"),
    REACTNATIVEJS("reactnativejs")
}
