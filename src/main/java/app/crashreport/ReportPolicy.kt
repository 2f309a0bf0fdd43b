/*
 * Three policy constants; the empty companion object lets extensions be declared on
 * ReportPolicy.Companion.
 */
package app.crashreport

internal enum class ReportPolicy {
    ALWAYS,

    UNHANDLED_ONLY,

    NEVER;

    companion object
}
