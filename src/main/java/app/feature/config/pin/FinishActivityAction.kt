/*
 * Callback that, when invoked, finishes the activity hosting the given fragment.
 */
package app.feature.config.pin

class FinishActivityAction(private val fragment: PinSettingFragment) : () -> Unit {
        override fun invoke() {
           fragment.requireActivity().finish()
        }
    }
