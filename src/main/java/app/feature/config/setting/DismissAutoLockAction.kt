/*
 * Function object that dismisses the held AutoPowerOffFragment when invoked.
 */
package app.feature.config.setting

class DismissAutoLockAction(private val fragment: AutoPowerOffFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.dismiss()
    }
}
