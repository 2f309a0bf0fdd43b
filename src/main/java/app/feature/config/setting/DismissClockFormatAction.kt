/*
 * Function object that dismisses the held ClockFormatFragment when invoked.
 */
package app.feature.config.setting

class DismissClockFormatAction(private val fragment: ClockFormatFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.dismiss()
    }
}
