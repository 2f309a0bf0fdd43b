package app.cybero

import java.util.TimerTask

/**
 * Timer task that finishes the scanner fragment's activity, and does nothing once it is detached.
 */
internal class FinishHostTask(private val host: ScannerFragment) : TimerTask() {
    override fun run() {
        host.activity?.finish()
    }
}
