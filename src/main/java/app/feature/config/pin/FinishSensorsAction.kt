/*
 * Callback that finishes the activity hosting the given sensors fragment.
 */
package app.feature.config.pin

class FinishSensorsAction(private val sensorsConfigFragment: SensorsConfigFragment) : () -> Unit {
    override fun invoke() {
        sensorsConfigFragment.requireActivity().finish()
    }
}
