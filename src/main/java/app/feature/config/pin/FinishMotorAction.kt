/*
 * Callback that finishes the activity hosting the given motor tuning fragment.
 */
package app.feature.config.pin

class FinishMotorAction(private val configMotorTuningFragment: MotorTuningFragment) : () -> Unit {
    override fun invoke() {
        configMotorTuningFragment.requireActivity().finish()
    }
}
