package app.feature.config.setting

/**
 * Closes the unit system chooser when invoked.
 */
class DismissUnitAction(private val fragment: UnitSystemFragment) : () -> Unit {
    override operator fun invoke() {
        val requestKey = UnitSystemFragment.Companion
        fragment.dismiss()
    }
}
