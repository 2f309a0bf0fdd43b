/*
 * Starts a named background HandlerThread as soon as an instance is constructed.
 */
package app.crashreport

import android.os.HandlerThread

internal class AnrCollector {

    private val anrThread = HandlerThread("bugsnag-anr-collector")

    init {
        anrThread.start()
    }
}
