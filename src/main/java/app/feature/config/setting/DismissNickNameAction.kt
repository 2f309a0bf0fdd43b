/*
 * Function object that dismisses the held NicknameFragment when invoked.
 */
package app.feature.config.setting

class DismissNickNameAction(private val fragment: NicknameFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.dismiss()
    }
}
