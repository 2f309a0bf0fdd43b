package app.cybero

import java.util.TimerTask

/**
 * Timer task that finishes the fragment's activity, and does nothing once the fragment is
 * detached.
 */
internal class FinishActivityTask(private val fragment: CybeRoFragment) : TimerTask() {
    override fun run() {
        fragment.activity?.finish()
    }
}
