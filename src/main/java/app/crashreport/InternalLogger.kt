package app.crashreport

/**
 * An internal logger interface which is used by the Bugsnag library.
 */
internal interface InternalLogger {

    fun debug(msg: String)

    fun info(msg: String)

    /**
     * Warn and error each come in forms with and without a throwable.
     */
    fun warn(msg: String, throwable: Throwable)

    fun error(msg: String)

    fun error(msg: String, throwable: Throwable)

    fun warn(msg: String)
}
