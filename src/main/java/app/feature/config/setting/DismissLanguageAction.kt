/*
 * Function object that dismisses the held LanguageFragment when invoked.
 */
package app.feature.config.setting

class DismissLanguageAction(private val fragment: LanguageFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.dismiss()
    }
}
