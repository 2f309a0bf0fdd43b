/*
 * Function object that dismisses the held UnitSystemFragment when invoked.
 */
package app.feature.config.setting

class DismissUnitAction(private val fragment: UnitSystemFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.dismiss()
    }
}
